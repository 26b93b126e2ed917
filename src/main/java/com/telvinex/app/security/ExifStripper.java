package com.telvinex.app.security;


import android.content.Context;
import android.net.Uri;

import dagger.hilt.android.qualifiers.ApplicationContext;

import g6.j_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import m2.h_2;

/**
 * Strips sensitive EXIF metadata (GPS, timestamps, device info) from images.
 * 
 * Copies the image to a cache file and nulls out all sensitive tags there.
 */
@Singleton
public final class ExifStripper {
    public static final Companion Companion = new Companion();

    /**
     * Tag names cleared by both stripExif overloads; adding one here covers both paths.
     */
    private static final List<String> SENSITIVE_TAGS = Arrays.asList(
        "GPSLatitude",
        "GPSLongitude",
        "GPSLatitudeRef",
        "GPSLongitudeRef",
        "GPSAltitude",
        "GPSAltitudeRef",
        "GPSTimeStamp",
        "GPSDateStamp",
        "GPSProcessingMethod",
        "GPSAreaInformation",
        "GPSDOP",
        "GPSMeasureMode",
        "GPSSpeed",
        "GPSSpeedRef",
        "GPSTrack",
        "GPSTrackRef",
        "GPSImgDirection",
        "GPSImgDirectionRef",
        "GPSDestLatitude",
        "GPSDestLongitude",
        "GPSDestLatitudeRef",
        "GPSDestLongitudeRef",
        "DateTime",
        "DateTimeOriginal",
        "DateTimeDigitized",
        "SubSecTime",
        "SubSecTimeOriginal",
        "SubSecTimeDigitized",
        "OffsetTime",
        "OffsetTimeOriginal",
        "OffsetTimeDigitized",
        // Hardware / software
        "Make",
        "Model",
        "Software",
        // Unique identifiers
        "ImageUniqueID",
        "CameraOwnerName",
        "BodySerialNumber",
        "LensSerialNumber",
        // Lens metadata
        "LensMake",
        "LensModel",
        "LensSpecification",
        // User and file comments
        "UserComment",
        "Artist",
        "Copyright",
        "ImageDescription",
        // Vendor-specific MakerNote data
        "MakerNote",
        // XMP metadata block
        "Xmp"
    );

    private final Context context;

    @Inject
    public ExifStripper(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Strip all sensitive EXIF tags from the source URI.
     * Returns a temp file with cleaned JPEG bytes.
     */
    public File stripExif(Uri sourceUri) throws IOException {
        // Copy source to a temporary file in cache
        File outputFile = new File(context.getCacheDir(), "clean_" + System.nanoTime() + ".jpg");
        boolean cleaned = false;
        try {

        // The output file stays in the cache directory and the caller owns deleting it; nanoTime
        // keeps names distinct between calls.
        try (InputStream inputStream = context.getContentResolver().openInputStream(sourceUri)) {
            // A null stream is rejected before the output stream is opened, so no empty file is
            // created.
            if (inputStream == null) {
                throw new IllegalArgumentException("Cannot open source URI");
            }

            // Copy to output file
            try (java.io.FileOutputStream outputStream = new java.io.FileOutputStream(outputFile)) {
                kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
            }
        }

        // Open the output file for metadata editing
        h_2 exif = new h_2(outputFile.getAbsolutePath());

        // Null out all sensitive tags (including MakerNote)
        for (String tag : SENSITIVE_TAGS) {
            // Same tag clearing as the byte[] overload; keep the two in step.
            exif.D(tag, null);
        }

        // Clear the embedded thumbnail's tags.
        if (exif.h) {
            // Thumbnail size and offset tags are cleared as well, beyond the shared list.
            exif.D("ThumbnailImageLength", null);
            exif.D("ThumbnailImageWidth", null);
            exif.D("JPEGInterchangeFormat", null);
            exif.D("JPEGInterchangeFormatLength", null);
        }

        // Save the modified attributes back to the file
        exif.z();
        // The file always carries a .jpg name, whatever the source format.
        cleaned = true;
        return outputFile;
        } finally {
            if (!cleaned) {
                outputFile.delete();
            }
        }
    }

    /**
     * Strip EXIF from raw image bytes. Returns the cleaned bytes without
     * writing to the original source.
     */
    public byte[] stripExif(byte[] imageBytes) throws IOException {
        // Deleted in finally, so nothing stays in the cache whether stripping succeeds or throws.
        File tempFile = new File(context.getCacheDir(), "strip_" + System.nanoTime() + ".jpg");
        try {
            j_2.c(tempFile, imageBytes);
            h_2 exif = new h_2(tempFile.getAbsolutePath());

            for (String tag : SENSITIVE_TAGS) {
                exif.D(tag, null);
            }

            if (exif.h) {
                exif.D("ThumbnailImageLength", null);
                exif.D("ThumbnailImageWidth", null);
                exif.D("JPEGInterchangeFormat", null);
                exif.D("JPEGInterchangeFormatLength", null);
            }

            exif.z();
            // Bytes are read back before the finally block deletes the file.
            return j_2.b(tempFile);
        } finally {
            tempFile.delete();
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
