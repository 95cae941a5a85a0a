/*
 * Extracts a single named entry from a zip archive into a target directory, using a fixed 8 KiB
 * copy buffer.
 */
package com.ellaza.mapdal;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipUtil {

	private final static int BUFFER_SIZE = 1024 * 8;
	
	/**
	 * Scans entries in order and extracts only the first non-directory entry whose full name
	 * equals zeName, dropping its directory part: with File.separator '/', entry voice/a.dat
	 * becomes targetPath/a.dat. If nothing matches, no file is written.
	 */
	public static void extractFile(String zipfile, String zeName, String targetPath) throws IOException {
		ZipInputStream zis = new ZipInputStream(new FileInputStream(zipfile));
		for (ZipEntry ze; (ze = zis.getNextEntry()) != null; zis.closeEntry()) {
			if (!ze.isDirectory() && zeName.equals(ze.getName())) {
				String name = ze.getName();
				int pos = name.lastIndexOf(File.separator);
				if (pos > -1) {
					name = ze.getName().substring(pos + 1, ze.getName().length());
				}
				extractFile(zis, targetPath + File.separator + name);
				break;
			}
		}
		zis.close();
	}
	
	/**
	 * Copies the stream's current entry until read returns -1, 8192 bytes at a time, replacing any
	 * existing file of that name.
	 */
	private static void extractFile(ZipInputStream zis, String filename) throws IOException{
    	BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filename));
		byte[] b = new byte[BUFFER_SIZE];
    	int readsize = 0;
		while ((readsize = zis.read(b)) != -1) {
			bos.write(b, 0, readsize);
		}
    	bos.close();
	}
}
