package com.RenmeVex.KannadaJothishya;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Opens the database and, off the main thread, downloads the notes newer than those it holds.
 */
public class MainActivity extends Activity
{
	/**
	 * Set to a server on this machine, such as "http://127.0.0.1:8080", it takes the place of the
	 * scheme and host of Config.URL_GET_ALL_NOTES_DELTA.
	 */
	static final String NOTES_SERVER_PROPERTY = "notes.server";

	DBAdapter dbAdapter;
	Thread notesDownload;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		dbAdapter = new DBAdapter(this).open();
		// The download runs on its own thread because Android refuses network access on the main
		// thread. The thread is kept in a field so a caller can join it.
		notesDownload = new Thread(this::downloadNewNotes);
		notesDownload.start();
	}

	/**
	 * Asks the server for the notes after the highest idServer held (0 when none) and stores
	 * them; an unreachable server or a body that is not the expected JSON stores nothing, and the
	 * next launch tries again.
	 */
	void downloadNewNotes()
	{
		Cursor cursor = dbAdapter.fetchFirstLastRecordCountNotesDB();
		cursor.moveToFirst();
		int lastId = cursor.getInt(1);
		cursor.close();

		try
		{
			String url = Config.URL_GET_ALL_NOTES_DELTA;
			String server = System.getProperty(NOTES_SERVER_PROPERTY);
			if (server != null)
			{
				url = server + new URL(url).getFile();
			}

			StringBuilder body = new StringBuilder();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(
					new URL(url + lastId).openStream(), StandardCharsets.UTF_8)))
			{
				String line;
				while ((line = reader.readLine()) != null)
				{
					// readLine drops line ends, and the '\n' keeps tokens split across lines
					// apart.
					body.append(line).append('\n');
				}
			}

			// A missing "result" key throws here, before anything is stored.
			JSONArray notes = new JSONObject(body.toString()).getJSONArray(Config.TAG_JSON_ARRAY);
			for (int i = 0; i < notes.length(); i++)
			{
				JSONObject note = notes.getJSONObject(i);
				// A note missing a key throws after the earlier notes of the array are already
				// stored.
				dbAdapter.insertRecordtoNOTESTableWithID(note.getInt(Config.KEY_NOTES_ID),
						note.getString(Config.KEY_NOTES_CATEGORY),
						note.getString(Config.KEY_NOTES_SUB_CATEGORY),
						note.getString(Config.KEY_NOTES_SET),
						note.getString(Config.KEY_NOTES_TITLE),
						note.getString(Config.KEY_NOTES_DESC));
			}
		}
		catch (IOException | JSONException e)
		{
			Log.w("MainActivity", "Notes download failed", e);
		}
	}
}
