/*
 * Decodes one upload server reply from a socket stream. After it finds the magic number, it reads
 * two 4-byte lengths for the header and the body, then reads exactly that many bytes of each and
 * passes them to PacketCodec.unpack. Any exception is logged and yields null. connect hands out
 * one shared instance, created lazily.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.protocol.PacketCodec;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

@Deprecated
public class SplitPackageParser extends UploadClient {

	private static volatile SplitPackageParser instance = null;
	private static final String TAG = "Upload#" + SplitPackageParser.class.getSimpleName();

	private SplitPackageParser() {
	}

	public static SplitPackageParser connect() {
		if (instance == null) {
			synchronized (SplitPackageParser.class) {
				if (instance == null) {
					instance = new SplitPackageParser();
				}
			}
		}
		return instance;
	}

	@Override
	protected NetResult parseResponse(InputStream inputStream) {
		NetResult result = null;
		try {
			// If no magic number is found, the method returns null without reading any lengths.
			if (PacketCodec.findMagicNumber(inputStream)) {
				byte[] buff_uint32 = new byte[4];

				PacketCodec.readFully(inputStream, buff_uint32, 4);
				int headLen = CommonUtils.bytesToInt(buff_uint32, 0);

				PacketCodec.readFully(inputStream, buff_uint32, 4);
				int bodyLen = CommonUtils.bytesToInt(buff_uint32, 0);

				Logger.debug("%s splitPackage headLen[%s], bodyLen[%s]", TAG, headLen, bodyLen);
				byte[] header = null;
				if (headLen > 0) {
					header = readBytes(inputStream, headLen);
				}

				byte[] body = null;
				if (bodyLen > 0) {
					body = readBytes(inputStream, bodyLen);
				}

				// A length of zero or less leaves that part null. When a header is present, its
				// i_code becomes the result code.
				result = PacketCodec.unpack(header, body);
				if (result.getHeader() != null) {
					result.setCode(result.getHeader().i_code);
				}
			}

		} catch (Exception e) {
			Logger.logException(e);
			Logger.error("%s splitPackage exception[%s]", TAG, e);
		}

		return result;
	}

	private static byte[] readBytes(InputStream in, int len) throws IOException {
		// The buffer holds at most 8192 bytes, so a large declared length is read in pieces. For
		// len 20000, the loop reads through an 8192-byte chunk until remaining is 0. If the stream
		// ends early, EOFException is thrown.
		int chunkSize = Math.min(len, 8192);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = len;
		while (remaining > 0) {
			int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

}
