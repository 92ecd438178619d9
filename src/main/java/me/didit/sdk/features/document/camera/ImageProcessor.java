/*
 * Prepares document images for upload using Android bitmap APIs. It corrects EXIF orientation,
 * center-crops to a document aspect ratio, caps the longest side, and encodes to JPEG, lowering
 * quality and then size until a byte budget is met. The public entry points chain these steps:
 * prepareForUpload crops and then compresses, while processForUpload decodes, resizes and encodes.
 * A helper may return its input bitmap unchanged, so callers compare identity before recycling,
 * and no method recycles a bitmap it was handed. Failures are logged when SdkLogger is enabled and
 * turned into a fallback value instead of an exception.
 */
package me.didit.sdk.features.document.camera;

import P7.Pair;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import f8.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import me.didit.sdk.core.utils.SdkLogger;
import me.didit.sdk.models.DocumentType;

import o2.ExifInterface;

public final class ImageProcessor {
    public static final int $stable = 0;
    /**
     * Returned by aspectRatio for every document type except PASSPORT.
     */
    public static final float ID_CARD_ASPECT_RATIO = 1.586f;
    /**
     * Equals 10 × 1024 × 1024 bytes, and isFileSizeValid accepts data up to and including this
     * length.
     */
    public static final int MAX_FILE_SIZE_BYTES = 10485760;
    public static final float PASSPORT_ASPECT_RATIO = 1.42f;

    public static final ImageProcessor INSTANCE = new ImageProcessor();
    private static final int UPLOAD_TARGET_SIZE_KB = 280;
    private static final int MAX_UPLOAD_DIMENSION = 1200;
    private static final int MIN_RESIZE_DIMENSION = 400;
    private static final int MIN_DIMENSION = 300;
    private static final int FILE_UPLOAD_JPEG_QUALITY = 80;
    private static final int MAX_FILE_UPLOAD_DIMENSION = 1200;

    /**
     * Equals 6 × 1024 × 1024 bytes and 15 × 1024 × 1024 bytes. These match the limits of 6 and 15
     * reported by isPoaFileSizeValid.
     */
    public static final int MAX_POA_IMAGE_SIZE_BYTES = 6291456;
    public static final int MAX_POA_PDF_SIZE_BYTES = 15728640;

    private ImageProcessor() {
    }

    /**
     * Returns null only when the bytes cannot be decoded. Otherwise it returns a bitmap oriented
     * as the EXIF tag describes, or the raw decode if the tag is missing, normal, or unreadable.
     */
    private static Bitmap decodeBitmapWithOrientation(byte[] data) {
        Bitmap raw = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (raw == null) {
            return null;
        }
        try {
            // A second stream over the same bytes is needed, because the first decode does not
            // keep the metadata. A missing tag defaults to 1, which means no change.
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(data));
            int orientation = exif.getAttributeInt("Orientation", 1);
            // Map the EXIF orientation value to the matching flip/rotation
            Matrix matrix = new Matrix();
            switch (orientation) {
                case 2:
                    matrix.preScale(-1.0f, 1.0f);
                    break;
                case 3:
                    matrix.postRotate(180.0f);
                    break;
                case 4:
                    matrix.preScale(1.0f, -1.0f);
                    break;
                case 5:
                    matrix.postRotate(90.0f);
                    matrix.preScale(-1.0f, 1.0f);
                    break;
                case 6:
                    matrix.postRotate(90.0f);
                    break;
                case 7:
                    matrix.postRotate(270.0f);
                    matrix.preScale(-1.0f, 1.0f);
                    break;
                case 8:
                    matrix.postRotate(270.0f);
                    break;
                default:
                    // Value 1 and any unknown value leave the pixels as decoded, with no copy
                    // made.
                    return raw;
            }
            Bitmap rotated = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
            // createBitmap may return the same instance when nothing changes, so the raw bitmap is
            // recycled only if a new one was made.
            if (!Intrinsics.areEqual(rotated, raw) && !raw.isRecycled()) {
                raw.recycle();
            }
            return rotated;
        } catch (Exception e) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[ImageProcessor] EXIF orientation correction failed: " + e.getMessage());
            }
            return raw;
        }
    }

    public static float aspectRatio(DocumentType documentType) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        switch (documentType) {
            case PASSPORT:
                return PASSPORT_ASPECT_RATIO;
            default:
                return ID_CARD_ASPECT_RATIO;
        }
    }

    /**
     * Tries seven quality steps from 80 down to 20, then up to ten rounds of downscaling at
     * quality 50, and finally quality 10. The result can still exceed the budget if the image
     * reaches the size floor first.
     */
    public static byte[] compress(Bitmap image, int maxSizeKB) {
        Intrinsics.checkNotNullParameter(image, "image");
        // For example, 280 KB gives a budget of 286720 bytes.
        int targetBytes = maxSizeKB * 1024;
        Bitmap workingImage = resizeIfNeeded$sdk_release(image, MAX_UPLOAD_DIMENSION);
        byte[] imageData = null;
        // First try lowering the JPEG quality step by step
        for (int q : new int[]{80, 70, 60, 50, 40, 30, 20}) {
            imageData = compressToJpeg(workingImage, q);
            if (imageData.length <= targetBytes) {
                // Only a copy made here is recycled; the caller's bitmap is left untouched.
                if (!Intrinsics.areEqual(workingImage, image) && !workingImage.isRecycled()) {
                    workingImage.recycle();
                }
                return imageData;
            }
        }
        // Then shrink the image until it fits or gets too small
        Bitmap currentImage = workingImage;
        int iteration = 0;
        while (imageData != null && imageData.length > targetBytes && iteration < 10) {
            // Byte count scales roughly with area, so the square root of the size ratio gives a
            // side scale, and 0.85 adds headroom. For example, if 573440 bytes must fit into
            // 286720, the ratio is sqrt(0.5) × 0.85 ≈ 0.601, and 1200×800 becomes 721×480.
            double ratio = Math.sqrt((double) targetBytes / imageData.length) * 0.85d;
            int newWidth = (int) (((double) currentImage.getWidth()) * ratio);
            int newHeight = (int) (((double) currentImage.getHeight()) * ratio);
            // Shrinking stops once either side would fall below 400 pixels. The best effort is
            // then the quality-10 pass below.
            if (newWidth < MIN_RESIZE_DIMENSION || newHeight < MIN_RESIZE_DIMENSION) {
                break;
            }
            Bitmap resizedImage = Bitmap.createScaledBitmap(currentImage, newWidth, newHeight, true);
            Intrinsics.checkNotNullExpressionValue(resizedImage, "createScaledBitmap(...)");
            // Frees the previous intermediate bitmap, but never the caller's image and never the
            // bitmap that was just produced.
            if ((!Intrinsics.areEqual(currentImage, image)) && !Intrinsics.areEqual(currentImage, resizedImage) && !currentImage.isRecycled()) {
                currentImage.recycle();
            }
            imageData = compressToJpeg(resizedImage, 50);
            if (imageData.length <= targetBytes) {
                if (!Intrinsics.areEqual(resizedImage, image) && !resizedImage.isRecycled()) {
                    resizedImage.recycle();
                }
                return imageData;
            }
            iteration++;
            currentImage = resizedImage;
        }
        // Last resort: re-encodes the smallest image reached at quality 10. No further size check
        // follows.
        if (imageData != null && imageData.length > targetBytes) {
            imageData = compressToJpeg(currentImage, 10);
        }
        if ((!Intrinsics.areEqual(currentImage, image)) && !currentImage.isRecycled()) {
            currentImage.recycle();
        }
        return imageData;
    }

    /**
     * Caps the longest side at 1200 and encodes once at quality 80, with no byte budget. Returns
     * null if anything throws.
     */
    public static byte[] compressForFileUpload(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        try {
            Bitmap working = resizeIfNeeded$sdk_release(bitmap, MAX_FILE_UPLOAD_DIMENSION);
            byte[] imageData = compressToJpeg(working, FILE_UPLOAD_JPEG_QUALITY);
            if (!Intrinsics.areEqual(working, bitmap) && !working.isRecycled()) {
                working.recycle();
            }
            return imageData;
        } catch (Exception e) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[ImageProcessor] compressForFileUpload failed: " + e.getMessage());
            }
            return null;
        }
    }

    public static byte[] compressToJpeg(Bitmap bitmap, int quality) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The encoding happens fully in memory, and quality is the 0 to 100 JPEG setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        byte[] byteArray = stream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    /**
     * The crop is centered on the axis that is too long. For a 1920×1080 frame at 1.586, the image
     * aspect of 1.778 is wider, so the crop width is 1712.88 → 1712, x is 103 and y is 0. If
     * cropping fails, the original image itself is returned.
     */
    public static Bitmap cropToDocumentFrame(Bitmap image, float aspectRatio) {
        int iw;
        int ih;
        int x;
        int y;
        Intrinsics.checkNotNullParameter(image, "image");
        float imgWidth = image.getWidth();
        float imgHeight = image.getHeight();
        float imageAspect = imgWidth / imgHeight;
        // Center-crop to the requested aspect ratio
        if (imageAspect > aspectRatio) {
            float cropWidth = aspectRatio * imgHeight;
            iw = (int) cropWidth;
            ih = (int) imgHeight;
            x = (int) ((imgWidth - cropWidth) / 2);
            y = 0;
        } else {
            float cropHeight = imgWidth / aspectRatio;
            iw = (int) imgWidth;
            ih = (int) cropHeight;
            x = 0;
            y = (int) ((imgHeight - cropHeight) / 2);
        }
        try {
            Bitmap cropped = Bitmap.createBitmap(image, x, y, iw, ih);
            Intrinsics.checkNotNull(cropped);
            return cropped;
        } catch (Exception e) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[ImageProcessor] cropToDocumentFrame failed: " + e.getMessage());
            }
            return image;
        }
    }

    public static boolean isFileSizeValid(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return data.length <= MAX_FILE_SIZE_BYTES;
    }

    public static boolean isImageDimensionsValid(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return bitmap.getWidth() >= MIN_DIMENSION && bitmap.getHeight() >= MIN_DIMENSION;
    }

    /**
     * Reads only the image header, with no pixel allocation. The result has three states: null
     * when the bounds cannot be read, otherwise whether both sides are at least 300 pixels.
     */
    public static Boolean isImageDimensionsValid(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Boolean.valueOf(width >= MIN_DIMENSION && height >= MIN_DIMENSION);
    }

    /**
     * Returns whether the data fits and the limit that applied, expressed in units of 1024 × 1024
     * bytes: 15 for PDF and 6 for images.
     */
    public static Pair<Boolean, Integer> isPoaFileSizeValid(byte[] data, boolean isPdf) {
        Intrinsics.checkNotNullParameter(data, "data");
        return isPdf ? new Pair<>(Boolean.valueOf(data.length <= MAX_POA_PDF_SIZE_BYTES), Integer.valueOf(15)) : new Pair<>(Boolean.valueOf(data.length <= MAX_POA_IMAGE_SIZE_BYTES), Integer.valueOf(6));
    }

    /**
     * Crops to the frame of the document type, then compresses to 280 KB. The cropped copy is
     * freed afterwards, while the caller keeps ownership of image. Returns null on failure.
     */
    public static byte[] prepareForUpload(Bitmap image, DocumentType documentType) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        try {
            Bitmap cropped = cropToDocumentFrame(image, aspectRatio(documentType));
            byte[] compressed = compress(cropped, UPLOAD_TARGET_SIZE_KB);
            if (compressed == null && SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[ImageProcessor] Compression failed");
            }
            if (!Intrinsics.areEqual(cropped, image) && !cropped.isRecycled()) {
                cropped.recycle();
            }
            return compressed;
        } catch (Exception e) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[ImageProcessor] prepareForUpload failed: " + e.getMessage());
            }
            return null;
        }
    }

    /**
     * Falls back to the original bytes both when they cannot be decoded and when processing
     * throws, so a caller cannot tell a failure from success by the result alone.
     */
    public static byte[] processForUpload(byte[] imageData) {
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        try {
            Bitmap original = decodeBitmapWithOrientation(imageData);
            if (original == null) {
                return imageData;
            }
            Bitmap working = resizeIfNeeded$sdk_release(original, MAX_FILE_UPLOAD_DIMENSION);
            byte[] result = compressToJpeg(working, FILE_UPLOAD_JPEG_QUALITY);
            if (!Intrinsics.areEqual(working, original) && !working.isRecycled()) {
                working.recycle();
            }
            // The original was decoded here, so it is always recycled, unlike the input bitmaps in
            // the other methods.
            if (!original.isRecycled()) {
                original.recycle();
            }
            return result;
        } catch (Exception e) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[ImageProcessor] processForUpload failed: " + e.getMessage());
            }
            return imageData;
        }
    }

    /**
     * Scales proportionally so the longer side equals maxDimension, truncating fractions. For
     * example, 4000×3000 with a limit of 1200 uses scale 0.3 and gives 1200×900. The input
     * instance comes back when no scaling is needed or when scaling fails.
     */
    public static Bitmap resizeIfNeeded$sdk_release(Bitmap bitmap, int maxDimension) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int maxSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSide <= maxDimension) {
            return bitmap;
        }
        float scale = (float) maxDimension / maxSide;
        int newWidth = (int) (bitmap.getWidth() * scale);
        int newHeight = (int) (bitmap.getHeight() * scale);
        try {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            Intrinsics.checkNotNull(scaled);
            return scaled;
        } catch (Exception e) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[ImageProcessor] resizeIfNeeded failed: " + e.getMessage());
            }
            return bitmap;
        }
    }
}
