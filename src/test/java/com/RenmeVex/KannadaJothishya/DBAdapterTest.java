/*
 * Tests DBAdapter on Robolectric's application context. Each test gets an adapter from
 * openDatabase, stores rows through the adapter's insert methods (interview rows go through its
 * database field), and compares query results with expected lists. rows and sortedRows flatten
 * each cursor into "col|col" strings and close it, so a test can pass a fetch call straight in.
 * The upgrade test raises the static dbVersion before one open and lowers it again afterwards, so
 * every other open uses the usual version.
 */
package com.RenmeVex.KannadaJothishya;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest
{
	DBAdapter db;

	@Before
	public void openDatabase()
	{
		db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
	}

	/**
	 * Each row of the cursor as its columns joined by "|", a NULL column as "null".
	 */
	static List<String> rows(Cursor cursor)
	{
		List<String> rows = new ArrayList<>();
		while (cursor.moveToNext())
		{
			List<String> columns = new ArrayList<>();
			for (int i = 0; i < cursor.getColumnCount(); i++)
			{
				columns.add(cursor.getString(i));
			}
			rows.add(String.join("|", columns));
		}
		// The cursor is closed here, so a caller must not read from it after passing it in.
		cursor.close();
		return rows;
	}

	/**
	 * Used where the assertion should not depend on the row order the query returns.
	 */
	static List<String> sortedRows(Cursor cursor)
	{
		List<String> rows = rows(cursor);
		Collections.sort(rows);
		return rows;
	}

	/**
	 * Puts one row in each table that assertEmptyWithCounters reads, so emptying any of them shows
	 * up as a change.
	 */
	void storeQuestionsAndNotes()
	{
		db.insertRecordtoMCQTable("Physics", "Set - 2", "Q1", "a1", "b1", "c1", "d1", "ans1", "exp1");
		db.insertRecordtoNOTESTable("Rashi", "Mesha", "mesha.html", "Mesha", "Mars rules it.");
		db.database.insert(DBAdapter.qaInterviewTableName, null, interviewRow("Q?", "A."));
	}

	/**
	 * Only column3 and column4 are set, and fetchAllInterviewQA returns them as "question|answer".
	 */
	static ContentValues interviewRow(String question, String answer)
	{
		ContentValues values = new ContentValues();
		values.put(DBAdapter.column3, question);
		values.put(DBAdapter.column4, answer);
		return values;
	}

	/**
	 * Each counter is an expected fetchLastRecordCount row in the form "NAME|count". Passing none
	 * asserts that the counter table is empty as well.
	 */
	void assertEmptyWithCounters(String... counters)
	{
		assertEquals(List.of(), rows(db.fetchAllCategory()));
		assertEquals(List.of(), rows(db.fetchAllCategoryNotesDB()));
		assertEquals(List.of(), rows(db.fetchAllInterviewQA()));
		assertEquals(List.of(counters), rows(db.fetchLastRecordCount()));
	}

	@Test
	public void openCreatesTablesAndAnUpgradeOrClearEmptiesThem()
	{
		// A newly opened database already holds the three counter rows, each at 0.
		assertEmptyWithCounters("REC_COUNT_MCQ|0", "REC_COUNT_QA|0", "REC_COUNT_NOTES|0");

		storeQuestionsAndNotes();
		// A nonzero MCQ counter makes its reset to 0 by the upgrade visible.
		db.updateRecordCountMCQ(4);
		db.close();
		// dbVersion is raised before the adapter is built, so this open sees a newer version and
		// takes the upgrade path. The finally block puts it back even if open throws, since the
		// static field would otherwise carry into later tests.
		DBAdapter.dbVersion++;
		try
		{
			db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		}
		finally
		{
			DBAdapter.dbVersion--;
		}
		// After the upgrade the data tables are empty and the counters are back at 0, not removed.
		assertEmptyWithCounters("REC_COUNT_MCQ|0", "REC_COUNT_QA|0", "REC_COUNT_NOTES|0");

		storeQuestionsAndNotes();
		db.cleardb();
		// Unlike the upgrade, cleardb leaves the counter table empty too.
		assertEmptyWithCounters();
	}

	@Test
	public void questionBankListsDistinctSortedCategoriesAndSetsAndTheirQuestions()
	{
		db.insertRecordtoMCQTable("Physics", "Set - 2", "Q1", "a1", "b1", "c1", "d1", "ans1", "exp1");
		db.insertRecordtoMCQTable("Chemistry", "Set - 1", "Q2", "a2", "b2", "c2", "d2", "ans2", "exp2");
		db.insertRecordtoMCQTable("Physics", "Set - 1", "Q3", "a3", "b3", "c3", "d3", "ans3", "exp3");
		db.insertRecordtoMCQTable("Chemistry", "Set - 1", "Q4", "a4", "b4", "c4", "d4", "ans4", "exp4");

		// Each category appears once, in ascending order, although Physics was inserted first and
		// twice.
		assertEquals(List.of("Chemistry", "Physics"), rows(db.fetchAllCategory()));
		assertEquals(List.of("Set - 1", "Set - 2"), rows(db.fetchAllMainCategory()));
		// fetchAllSubCategory takes a set and returns the categories within it.
		assertEquals(List.of("Chemistry", "Physics"), rows(db.fetchAllSubCategory("Set - 1")));
		assertEquals(List.of("Physics"), rows(db.fetchAllSubCategory("Set - 2")));
		// A row starts with the id given in insert order (1 and 3). Q2 and Q4 are left out because
		// they are Chemistry.
		assertEquals(List.of("1|Q1|a1|b1|c1|d1|ans1|exp1", "3|Q3|a3|b3|c3|d3|ans3|exp3"),
				rows(db.fetchAllQuestions("Physics")));
		// An unknown category yields an empty cursor.
		assertEquals(List.of(), rows(db.fetchAllQuestions("Biology")));
	}

	@Test
	public void favoriteMarksOnlyTheGivenQuestion()
	{
		db.insertRecordtoMCQTable("Physics", "Set - 1", "Q1", "a1", "b1", "c1", "d1", "ans1", "exp1");
		db.insertRecordtoMCQTable("Physics", "Set - 1", "Q2", "a2", "b2", "c2", "d2", "ans2", "exp2");

		// A null id marks no question.
		db.updateMCQasFavorite(null);
		assertEquals(List.of(), rows(db.fetchFavoriteQuestions()));

		// Ids follow insert order, so 2 is Q2.
		db.updateMCQasFavorite(2);
		assertEquals(List.of("2|Q2|a2|b2|c2|d2|ans2|exp2"), rows(db.fetchFavoriteQuestions()));
	}

	@Test
	public void countersAndLastIds()
	{
		db.updateRecordCountMCQ(7);
		// The counter name is passed with its SQL quotes included.
		db.updateRecordCount("'REC_COUNT_QA'", 3);
		assertEquals(List.of("REC_COUNT_MCQ|7", "REC_COUNT_QA|3", "REC_COUNT_NOTES|0"),
				rows(db.fetchLastRecordCount()));

		// On an empty table the query still returns one row, whose NULL value shows as "null".
		assertEquals(List.of("null"), rows(db.fetchLastRecordCountMCQ()));
		db.insertRecordtoMCQTable("Physics", "Set - 1", "Q1", "a1", "b1", "c1", "d1", "ans1", "exp1");
		db.insertRecordtoMCQTable("Physics", "Set - 1", "Q2", "a2", "b2", "c2", "d2", "ans2", "exp2");
		assertEquals(List.of("2"), rows(db.fetchLastRecordCountMCQ()));
		assertEquals(List.of("2"), rows(db.fetchLastRecordCountMCQInt()));

		db.insertRecordtoNOTESTableWithID(9, "Rashi", "Mesha", "mesha.html", "Mesha", "Mars rules it.");
		db.insertRecordtoNOTESTable("Rashi", "Vrishabha", "vrishabha.html", "Vrishabha", "Venus rules it.");
		db.insertRecordtoNOTESTableWithID(5, "Rashi", "Mithuna", "mithuna.html", "Mithuna", "Mercury rules it.");
		assertEquals(List.of("3"), rows(db.fetchLastRecordCountNotesDB()));
		// 5|9 are the lowest and highest of the ids passed to insertRecordtoNOTESTableWithID. The
		// row inserted without one does not affect them, while the 3 above matches the three rows.
		assertEquals(List.of("5|9"), rows(db.fetchFirstLastRecordCountNotesDB()));
	}

	@Test
	public void notesAreFoundByCategorySubCategoryAndTitle()
	{
		db.insertRecordtoNOTESTable("Rashi", "Mesha", "mesha.html", "Mesha", "Mars rules it.");
		db.insertRecordtoNOTESTableWithID(10, "Rashi", "Vrishabha", "vrishabha.html", "Vrishabha", "Venus rules it.");
		db.insertRecordtoNOTESTableWithID(11, "Nakshatra", "Ashwini", "ashwini.html", "Ashwini", "Ketu rules it.");
		db.insertRecordtoNOTESTableWithID(12, "Nakshatra", "Ashwini", "ashwini2.html", "Ashwini pada", "Four padas.");

		assertEquals(List.of("Nakshatra", "Rashi"), sortedRows(db.fetchAllCategoryNotesDB()));
		assertEquals(List.of("Mesha", "Vrishabha"), sortedRows(db.fetchAllSubCategoryNotesDB("Rashi")));
		// The Desc variant returns the sub-categories in reverse order.
		assertEquals(List.of("Vrishabha", "Mesha"), rows(db.fetchAllSubCategoryNotesDBDesc("Rashi")));
		assertEquals(List.of("Ashwini", "Mesha", "Vrishabha"), sortedRows(db.fetchAllSubCategoryNotes()));
		// These are the ids in insert order (1, 2), not the 10 passed in.
		assertEquals(List.of("1|Mesha", "2|Vrishabha"), sortedRows(db.fetchAllTitleListSubCategoryNotesDB("Rashi")));
		assertEquals(List.of("3|Ashwini", "4|Ashwini pada"),
				sortedRows(db.fetchAllTitleListCat_SubCategoryNotesDB("Nakshatra", "Ashwini")));
		assertEquals(List.of("Ashwini|Ketu rules it.", "Ashwini pada|Four padas."),
				rows(db.fetchAllNotesBySubCategoryDB("Nakshatra", "Ashwini")));
		// Looks a note up by the insert-order id, 2 here, and not by the 10 passed in.
		assertEquals(List.of("Vrishabha|Venus rules it."), rows(db.fetchAllNotesByTitleIdDB(2)));
		// Matches on sub-category and returns the id with the third insert argument.
		assertEquals(List.of("3|ashwini.html", "4|ashwini2.html"), rows(db.fetchAllNotes("Ashwini")));
	}

	@Test
	public void interviewQAReadsQuestionAndAnswer()
	{
		db.database.insert(DBAdapter.qaInterviewTableName, null, interviewRow("What is a rashi?", "A sign of the zodiac."));
		db.database.insert(DBAdapter.qaInterviewTableName, null, interviewRow("How many nakshatras?", "Twenty-seven."));

		// Rows come back in the order they were inserted.
		assertEquals(List.of("What is a rashi?|A sign of the zodiac.", "How many nakshatras?|Twenty-seven."),
				rows(db.fetchAllInterviewQA()));
	}
}
