package com.jalsalio.bestla.main_user.utils;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a file block by block for chunked uploads: getContent(nStart) returns the next block of up
 * to 10 MB from offset nStart (the callers split by 10 MB).
 */
public class FileAccessI implements Closeable {

    public static final int BLOCK_SIZE = 10 * 1024 * 1024;

    private RandomAccessFile oSavedFile;

    public FileAccessI(String sName, long nPos) throws IOException {
        oSavedFile = new RandomAccessFile(sName, "r");
        oSavedFile.seek(nPos);
    }

    /**
     * A read error or the end of the file gives a block of length 0.
     */
    public synchronized Detail getContent(long nStart) {
        Detail detail = new Detail();
        try {
            long left = oSavedFile.length() - nStart;
            int size = (int) Math.max(0, Math.min(BLOCK_SIZE, left));
            detail.b = new byte[size];
            oSavedFile.seek(nStart);
            oSavedFile.readFully(detail.b);
            detail.length = size;
        } catch (IOException e) {
            detail.b = new byte[0];
            detail.length = 0;
        }
        return detail;
    }

    /**
     * Releases the underlying file handle.
     */
    @Override
    public synchronized void close() {
        try {
            oSavedFile.close();
        } catch (IOException e) {
        }
    }

    public static class Detail {
        public byte[] b;
        public int length;
    }
}
