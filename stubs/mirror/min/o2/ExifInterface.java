package o2;

/** Mirror (compile time only) of androidx.exifinterface.media.ExifInterface; see stubs/mapping.txt. */
public class ExifInterface extends androidx.exifinterface.media.ExifInterface {
    protected ExifInterface() throws java.io.IOException { super((java.io.File) null); }
    /**
     * Ignores the stream, unlike the library, which reads Exif data from it.
     */
    public ExifInterface(java.io.InputStream p0) throws java.io.IOException { super((java.io.File) null); }
}
