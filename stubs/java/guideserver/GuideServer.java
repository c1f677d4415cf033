package guideserver;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.Map;
import java.util.zip.*;

/** Stand-in for the guide's download server: a guide folder as <name>.zip, its CRC32 as <name>.CRC; else 404. */
public class GuideServer
{
	public static HttpServer start(int port, String name, Path folder) throws IOException {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(zip); DirectoryStream<Path> files = Files.newDirectoryStream(folder)) {
			for (Path file : files) {
				out.putNextEntry(new ZipEntry(file.getFileName().toString()));
				out.write(Files.readAllBytes(file));
			}
		}
		CRC32 crc = new CRC32();
		crc.update(zip.toByteArray());
		Map<String, byte[]> answers = Map.of("/" + name + ".zip", zip.toByteArray(), "/" + name + ".CRC", Long.toString(crc.getValue()).getBytes());
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		answers.forEach((path, body) -> server.createContext(path, exchange -> {
			exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		}));
		server.start();
		return server;
	}
}
