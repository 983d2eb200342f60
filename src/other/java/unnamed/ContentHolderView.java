/*
 * After the parent constructor runs, fixes the config to HolderConfig(7, false, false) and the
 * scheduler to the computation scheduler.
 */
package unnamed;

public final class ContentHolderView extends ContentHolderBase {

  public final HolderConfig binding;
  public final TaskScheduler scheduler;

  public ContentHolderView(ContentHolderParent source) {
    super(source);
    TaskScheduler computation = Schedulers.COMPUTATION;
    HolderConfig config = new HolderConfig(7, false, false);
    this.binding = config;
    this.scheduler = computation;
  }
}
