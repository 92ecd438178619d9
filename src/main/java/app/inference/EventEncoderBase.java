/*
 * Empty abstract base type with no fields, constructors or methods.
 */
package app.inference;

public abstract class EventEncoderBase {}
