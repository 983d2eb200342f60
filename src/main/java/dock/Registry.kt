package dock

/** An empty registry slot; services.DockService holds two and reads neither. */
class Registry
