/*
 * Immutable record of six Long measurements, copied from a TimingBuilder when constructed and read
 * back through getters; a value never set on the builder stays null here.
 */
package app.inference;

public final class Timing {

  public final Long startMillis;
  public final Long endMillis;
  public final Long elapsedTimeMicros;
  public final Long cpuTimeMicros;
  public final Long sizeBytes;
  public final Long frameCount;

  /**
   * Values are read through TimingBuilder's static getters, so they match the builder at
   * construction time.
   */
  public Timing(TimingBuilder builder, TimingBase timingBase) {
    startMillis = TimingBuilder.getStartMillis(builder);
    endMillis = TimingBuilder.getEndMillis(builder);
    elapsedTimeMicros = TimingBuilder.getElapsedTimeMicros(builder);
    cpuTimeMicros = TimingBuilder.getCpuTimeMicros(builder);
    sizeBytes = TimingBuilder.getSizeBytes(builder);
    frameCount = TimingBuilder.getFrameCount(builder);
  }

  public final Long getElapsedTimeMicros() {
    return this.elapsedTimeMicros;
  }

  public final Long getCpuTimeMicros() {
    return this.cpuTimeMicros;
  }

  public final Long getStartMillis() {
    return this.startMillis;
  }

  public final Long getSizeBytes() {
    return this.sizeBytes;
  }

  public final Long getEndMillis() {
    return this.endMillis;
  }

  public final Long getFrameCount() {
    return this.frameCount;
  }

}
