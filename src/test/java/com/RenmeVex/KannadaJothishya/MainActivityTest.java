/*
 * Runs MainActivity end to end against a local HTTP server from stubs.NotesServer that serves a
 * copy of stubs/notes.tsv. Before each test the file is copied to a temporary folder so tests can
 * append to it. The server is then started and the notes.server property points the activity at
 * it. Afterwards the server is stopped and the property cleared. launch waits for the download
 * thread, so the assertions see everything it stored.
 */
package com.RenmeVex.KannadaJothishya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import stubs.NotesServer;

/**
 * Launches the app against the notes server's stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Path notesFile;
	HttpServer server;

	@Before
	public void startNotesServer() throws Exception
	{
		notesFile = folder.getRoot().toPath().resolve("notes.tsv");
		Files.copy(Path.of("stubs/notes.tsv"), notesFile);
		// Port 0 makes the server bind a free port, and the property below is built from that
		// port.
		server = NotesServer.start(0, notesFile);
		System.setProperty(MainActivity.NOTES_SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopNotesServer()
	{
		server.stop(0);
		System.clearProperty(MainActivity.NOTES_SERVER_PROPERTY);
	}

	static DBAdapter launch() throws InterruptedException
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		// Joining is needed because the download runs on its own thread, and reading before it
		// finishes would race it.
		activity.notesDownload.join();
		return activity.dbAdapter;
	}

	static void assertServerIds(DBAdapter db, int first, int last)
	{
		Cursor ids = db.fetchFirstLastRecordCountNotesDB();
		assertTrue(ids.moveToFirst());
		assertEquals(first, ids.getInt(0));
		assertEquals(last, ids.getInt(1));
	}

	static void assertNote(DBAdapter db, String category, String subCategory, String title, String desc)
	{
		Cursor note = db.fetchAllNotesBySubCategoryDB(category, subCategory);
		assertEquals(1, note.getCount());
		assertTrue(note.moveToFirst());
		assertEquals(title, note.getString(0));
		assertEquals(desc, note.getString(1));
	}

	@Test
	public void launchStoresTheNotesNewerThanThoseHeld() throws Exception
	{
		DBAdapter db = launch();
		assertServerIds(db, 1, 3);
		assertNote(db, "ರಾಶಿ", "ಮೇಷ", "ಮೇಷ ರಾಶಿ", "ಮೇಷ ರಾಶಿಯ ಅಧಿಪತಿ ಮಂಗಳ.");
		assertNote(db, "ನಕ್ಷತ್ರ", "ಅಶ್ವಿನಿ", "ಅಶ್ವಿನಿ ನಕ್ಷತ್ರ", "\"ಅಶ್ವಿನಿ\" ಮೊದಲ ನಕ್ಷತ್ರ; ಅಧಿಪತಿ ಕೇತು.");

		// Appends a note with id 4. The second launch asks only for notes after 3, the highest id
		// held.
		Files.writeString(notesFile, "4\tನಕ್ಷತ್ರ\tಭರಣಿ\tSet - 2\tಭರಣಿ ನಕ್ಷತ್ರ\tಅಧಿಪತಿ ಶುಕ್ರ.\n",
				StandardCharsets.UTF_8, StandardOpenOption.APPEND);
		db = launch();
		assertServerIds(db, 1, 4);
		assertNote(db, "ನಕ್ಷತ್ರ", "ಭರಣಿ", "ಭರಣಿ ನಕ್ಷತ್ರ", "ಅಧಿಪತಿ ಶುಕ್ರ.");
		Cursor last = db.fetchLastRecordCountNotesDB();
		assertTrue(last.moveToFirst());
		// A last local id of 4 shows that the second download added only the one new note and did
		// not store notes 1 to 3 again.
		assertEquals(4, last.getInt(0));
	}

	@Test
	public void launchWithTheServerUnreachableStoresNothing() throws Exception
	{
		// With the server stopped the connection fails. The download catches and logs that, leaves
		// the notes table empty, and so the last id is NULL.
		server.stop(0);
		Cursor last = launch().fetchLastRecordCountNotesDB();
		assertTrue(last.moveToFirst());
		assertTrue(last.isNull(0));
	}
}
