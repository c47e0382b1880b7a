package com.alteza.common.lib.file;

/**
 * What FileLoader is asked to load (fileUrl, uploadId, skipUpload) and what it gives back for the
 * upload (the JPEG bytes and the figures the upload statistics keep).
 */
public class FileLoadResult {
    /**
     * The photo on disk.
     */
    public String fileUrl;
    /**
     * The upload whose UploadTaskStatistics entry receives the sizes.
     */
    public int uploadId;
    /**
     * Set for the upload test screen's tasks; carried with the result.
     */
    public boolean skipUpload;
    /**
     * The bytes to upload; null when the file could not be read as a picture.
     */
    public byte[] data;
    /**
     * Length in bytes of the file on disk.
     */
    public int chunkSize;
    /**
     * The JPEG quality the data was written at.
     */
    public int compressType;
    /**
     * The factor the picture was scaled by, 1 when it already fitted.
     */
    public float progress;
}
