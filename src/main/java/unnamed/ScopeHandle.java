package unnamed;

/** The scope a data store runs its work in. */
public final class ScopeHandle {
}
