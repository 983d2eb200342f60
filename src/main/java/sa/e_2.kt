package sa

import kotlinx.coroutines.channels.Channel

/** A kotlinx Channel under the name the view models use. */
class e_2<E>(capacity: Int) : Channel<E> by Channel(capacity)
