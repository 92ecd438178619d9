package app.collect

/**
 * Common super-interface of the collect types ([Element], [Container]); it declares nothing of its own.
 */
interface Member
