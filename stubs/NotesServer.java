/*
 * Stand-in for the app's notes server, which can't be had here. It answers a GET on the path of
 * Config.URL_GET_ALL_NOTES_DELTA with "idL=N" by sending {"result":[...]}: every note of its data
 * file whose id is greater than N, in id order. The data file holds one note a line, tab-separated:
 * id, category, sub_category, set, title, desc; it is read again at each request.
 *
 * Run alone: java stubs/NotesServer.java PORT DATAFILE
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class NotesServer
{
	static final String PATH = "/getAllLatestJothishyaKannadaNew.php";
	static final String[] KEYS = {"id", "category", "sub_category", "set", "title", "desc"};

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
		System.out.println("Notes server on http://127.0.0.1:" + server.getAddress().getPort());
	}

	/**
	 * Serves the data file on the loopback address; port 0 takes a free one.
	 */
	public static HttpServer start(int port, Path dataFile) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, exchange -> answer(exchange, dataFile));
		server.start();
		return server;
	}

	static void answer(HttpExchange exchange, Path dataFile) throws IOException
	{
		String query = exchange.getRequestURI().getQuery();
		long after;
		try
		{
			after = Long.parseLong(query.substring(query.indexOf("idL=") + 4));
		}
		catch (RuntimeException e)
		{
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}

		List<String[]> notes = Files.readAllLines(dataFile, StandardCharsets.UTF_8).stream()
				.filter(line -> !line.isBlank())
				.map(line -> line.split("\t", -1))
				.filter(fields -> Long.parseLong(fields[0]) > after)
				.sorted(Comparator.comparingLong(fields -> Long.parseLong(fields[0])))
				.collect(Collectors.toList());

		StringBuilder json = new StringBuilder("{\"result\":[");
		for (int n = 0; n < notes.size(); n++)
		{
			String[] fields = notes.get(n);
			json.append(n == 0 ? "{" : ",{").append("\"id\":").append(Long.parseLong(fields[0]));
			for (int k = 1; k < KEYS.length; k++)
			{
				json.append(",\"").append(KEYS[k]).append("\":\"").append(escape(fields[k])).append('"');
			}
			json.append('}');
		}
		byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);

		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	static String escape(String text)
	{
		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray())
		{
			if (c == '"' || c == '\\')
			{
				out.append('\\').append(c);
			}
			else if (c < 0x20)
			{
				out.append(String.format("\\u%04x", (int) c));
			}
			else
			{
				out.append(c);
			}
		}
		return out.toString();
	}
}
