/*
 * Fluent builder for Timing: each setter stores a non-negative Long and returns this builder for
 * chaining, and build passes the builder to the Timing constructor, which reads the fields through
 * the static getters.
 */
package app.inference;

public final class TimingBuilder {

  public Long startMillis;
  public Long endMillis;
  public Long elapsedTimeMicros;
  public Long cpuTimeMicros;
  public Long sizeBytes;
  public Long frameCount;

  /**
   * Static getters hand raw fields to Timing's constructor, including null for any setter that was
   * never called.
   */
  public static Long getElapsedTimeMicros(TimingBuilder builder) {
    return builder.elapsedTimeMicros;
  }

  public static Long getCpuTimeMicros(TimingBuilder builder) {
    return builder.cpuTimeMicros;
  }

  public static Long getStartMillis(TimingBuilder builder) {
    return builder.startMillis;
  }

  public static Long getSizeBytes(TimingBuilder builder) {
    return builder.sizeBytes;
  }

  public static Long getEndMillis(TimingBuilder builder) {
    return builder.endMillis;
  }

  public static Long getFrameCount(TimingBuilder builder) {
    return builder.frameCount;
  }

  // Each setter clears the sign bit of the given value.
  public final TimingBuilder setElapsedTimeMicros(Long value) {
    // Examples: -1 becomes 9223372036854775807, -5 becomes 9223372036854775803, and Long.MIN_VALUE
    // becomes 0. A null argument throws NullPointerException while being unboxed.
    this.elapsedTimeMicros = ((long)(value & 0x7FFFFFFFFFFFFFFFL));
    return this;
  }

  public final TimingBuilder setCpuTimeMicros(Long value) {
    this.cpuTimeMicros = ((long)(value & 0x7FFFFFFFFFFFFFFFL));
    return this;
  }

  public final TimingBuilder setStartMillis(Long value) {
    this.startMillis = ((long)(value & 0x7FFFFFFFFFFFFFFFL));
    return this;
  }

  public final TimingBuilder setSizeBytes(Long value) {
    this.sizeBytes = ((long)(value & 0x7FFFFFFFFFFFFFFFL));
    return this;
  }

  public final TimingBuilder setEndMillis(Long value) {
    this.endMillis = ((long)(value & 0x7FFFFFFFFFFFFFFFL));
    return this;
  }

  public final TimingBuilder setFrameCount(Long value) {
    this.frameCount = ((long)(value & 0x7FFFFFFFFFFFFFFFL));
    return this;
  }

  /**
   * Each call creates a new Timing from the current fields, passing null for the second
   * constructor argument.
   */
  public final Timing build() {
    return new Timing(this, null);
  }

}
