/*
 * Recursive file-system helpers. deleteFile walks a directory depth first, deleting children
 * before their parent. copyFile either mirrors a folder tree into another folder or copies one
 * file to an exact destination path, streaming through a 1024-byte buffer.
 */
package com.albefen.lcyg.dxb.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * Does nothing if the file is absent. With deleteChildren false only a single delete is tried,
     * which leaves a non-empty directory in place.
     */
    public static void deleteFile(File file, boolean deleteChildren) {
        if (!file.exists()) {
            return;
        }

        if (deleteChildren) {
            if (file.isFile()) {
                file.delete();
                return;
            }

            if (file.isDirectory()) {
                File[] subFiles = file.listFiles();
                // listFiles returns null when the directory can't be read; in that case, and for
                // an empty listing, the directory is deleted straight away.
                if (subFiles == null || subFiles.length == 0) {
                    file.delete();
                    return;
                }
                for (File child : subFiles) {
                    deleteFile(child, true);
                }
                // The directory itself is deleted last, once its children are gone, because
                // File.delete only removes empty directories.
                file.delete();
            }
        } else {
            file.delete();
        }
    }

    // When the flag is set, the source is a folder copied recursively; otherwise a single file is copied.
    public static void copyFile(String sTargetPath, String sSaveFolder, boolean deleteChildren)
            throws IOException {
        if (deleteChildren) {
            // mkdirs creates the destination folder and any missing parents, and does nothing if
            // they already exist.
            new File(sSaveFolder).mkdirs();
            String list[] = new File(sTargetPath).list();

            for (int i = 0; i < list.length; i++) {
                File targetFile;
                // Avoids a doubled separator: for source "a/b/" and name "c.txt" this gives
                // "a/b/c.txt", the same as for source "a/b".
                if (sTargetPath.endsWith(File.separator)) {
                    targetFile = new File(sTargetPath + list[i]);
                } else {
                    targetFile = new File(sTargetPath + File.separator + list[i]);
                }

                if (targetFile.isFile()) {
                    FileInputStream input = new FileInputStream(targetFile);
                    try {
                        // The copy keeps the source file's name inside sSaveFolder, and an
                        // existing file of that name is overwritten.
                        FileOutputStream output = new FileOutputStream(sSaveFolder + File.separator
                                + targetFile.getName());
                        try {
                            byte[] b = new byte[1024];
                            int len;
                            while ((len = input.read(b)) != -1) {
                                output.write(b, 0, len);
                            }
                            output.flush();
                        } finally {
                            output.close();
                        }
                    } finally {
                        input.close();
                    }
                }
                // Subfolders recurse with matching source and destination subpaths, so the whole
                // tree is reproduced.
                if (targetFile.isDirectory()) {
                    copyFile(sTargetPath + File.separator + list[i], sSaveFolder + File.separator
                            + list[i], true);
                }
            }
        } else {
            // Here sSaveFolder is the full destination file path, not a folder. A missing source
            // copies nothing and throws nothing.
            File file = new File(sTargetPath);
            if (file.exists()) {
                FileInputStream input = new FileInputStream(sTargetPath);
                try {
                    File targetFile = new File(sSaveFolder);
                    // Parent folders of the destination are created first so that the output
                    // stream can open the file.
                    targetFile.getParentFile().mkdirs();
                    targetFile.createNewFile();
                    FileOutputStream output = new FileOutputStream(targetFile);
                    try {
                        byte[] b = new byte[1024];
                        int len;
                        while ((len = input.read(b)) != -1) {
                            output.write(b, 0, len);
                        }
                    } finally {
                        output.close();
                    }
                } finally {
                    input.close();
                }
            }
        }
    }
}
