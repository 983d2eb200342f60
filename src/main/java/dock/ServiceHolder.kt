package dock

/** An empty holder slot; services.dockservice.DockService holds two and reads neither. */
class ServiceHolder
