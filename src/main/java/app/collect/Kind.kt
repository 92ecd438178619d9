package app.collect

/**
 * Super-interface of [Matcher]; it declares nothing of its own.
 */
interface Kind
