package h9

import kotlinx.coroutines.sync.Mutex

/** A kotlinx Mutex under the name the view models use. */
class a_2 : Mutex by Mutex()
