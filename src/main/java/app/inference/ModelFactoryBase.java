/*
 * Empty abstract type; ModelManagerFactory's constructor takes one, and ModelManagerRegistry
 * passes null.
 */
package app.inference;

public abstract class ModelFactoryBase {}
