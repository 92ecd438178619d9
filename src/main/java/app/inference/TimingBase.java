/*
 * Empty abstract type; TimingBuilder.build passes null for it to the Timing constructor.
 */
package app.inference;

public abstract class TimingBase {}
