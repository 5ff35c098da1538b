package app.coroutines

// A task that EventLoop queues and then runs; T is the type of the value it delivers
internal abstract class QueuedTask<T> : Runnable
