/*
 * Stores a quiz and notes app's data in one SQLite file: category title constants, the table and
 * column names with their CREATE scripts, and an adapter that runs inserts, updates and grouped
 * queries against four tables. A nested SQLiteOpenHelper builds the tables when the file is first
 * created and seeds three counter rows. On a version change it drops every table and rebuilds, so
 * stored rows do not survive an upgrade. Callers construct the adapter and call open() to set the
 * shared database field before using the fetch, insert and update methods; close() releases it.
 */
package com.RenmeVex.KannadaJothishya;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything except database, context and dbHelper is static, so each instance has its own helper
 * and connection while all instances share the same schema strings.
 */
public class DBAdapter
{
	// ===================Categories
		public static final String c_Abbreviations ="Computer Abbreviations";
		/**
		 * Category titles as they appear in the Category column; queries compare by exact text, so
		 * case, spacing and punctuation must match the stored value.
		 */
		public static final String c_Aptitude_Important_Formulas ="Aptitude - Important Formulas";
		public static final String c_Area ="Area";
		
		public static final String c_Average ="Average";
		
		
		/**
		 * Both constants hold the same text, so either one selects the same rows in a Category
		 * comparison.
		 */
		public static final String c_Books_Authors ="Books and Authors"; 
		public static final String c_Books_and_Authors ="Books and Authors"; 
		public static final String c_CS_Fund ="Computer Fundamentals"; 
		
		public static final String c_Calendar ="Calendar";
		public static final String c_Capitals_of_Countries ="Capitals of Countries";
		public static final String c_Comp_Arch ="Computer Architecture";
		
		public static final String c_Comp_Org ="Computer Organization";
		public static final String c_Computer_Awareness ="Computer Awareness";
		public static final String c_Computer_Awareness_Set_1 ="Computer Awareness Set - 1";
		
		public static final String c_Computer_Awareness_Set_2 ="Computer Awareness Set - 2";
		public static final String c_Constitution_India ="Constitution of India";
		public static final String c_Constitution_India_1 ="Constitution of India - 1";
		public static final String c_Constitution_India_2 ="Constitution of India - 2";
		public static final String c_Constitution_India_3 ="Constitution of India - 3";
		public static final String c_Constitution_India_4 ="Constitution of India - 4";
		public static final String c_Constitution_India_5 ="Constitution of India - 5";
		public static final String c_Currencies_of_World ="Currencies of World";
		
		public static final String c_Current_Affairs ="Current Affairs"; 
		/**
		 * The values are lettered A to H while the constant names are numbered 1 to 8, so matching
		 * goes by value, not by the suffix.
		 */
		public static final String c_Current_Affairs_1 ="Current Affairs - A"; 
		public static final String c_Current_Affairs_2 ="Current Affairs - B"; 
		public static final String c_Current_Affairs_3 ="Current Affairs - C"; 
		
		public static final String c_Current_Affairs_4 ="Current Affairs - D"; 
		public static final String c_Current_Affairs_5 ="Current Affairs - E"; 
		public static final String c_Current_Affairs_6 ="Current Affairs - F";  
		
		public static final String c_Current_Affairs_7 ="Current Affairs - G"; 
		public static final String c_Current_Affairs_8 ="Current Affairs - H";
		
		public static final String c_Diet_Nutrition ="Diet and Nutrition";
		public static final String c_Economy_of_India ="Economy of India";
		public static final String c_Elements ="Elements";
		
		public static final String c_English_Grammer ="Basic English Grammar"; 
		public static final String c_Famous_Birthdays_in_Indian_History ="Famous Birthdays in Indian History";  
		
		public static final String c_Famous_Deaths_in_Indian_History ="Famous Deaths in Indian History";
		public static final String c_Famous_Personalities ="Famous Personalities";
		public static final String c_Famous_Places_India ="Famous Places in India";
		public static final String c_File_Extensions ="File Extensions";
		
		public static final String c_Five_Year_Plans ="Five Year Plans";
		public static final String c_February ="February";
		public static final String c_GK_Notes ="GK Notes";
		
		public static final String c_General_Aptitude ="General Aptitude";
		public static final String c_General_English ="General English";
		public static final String c_General_Knowledge ="General Knowledge";
		
		public static final String c_General_Science ="General Science";
		public static final String c_Geographical_Epithets ="Geographical Epithets";
		public static final String c_Geography_of_India ="Geography of India";
		
		public static final String c_HCF_LCM ="H.C.F & L.C.M";
		public static final String c_Famous_Sites_India ="Famous Sites India";
		public static final String c_Five_Year_plans_of_India ="Five Year plans of India";
		
		public static final String c_Highest_Biggest_Longest ="Highest, Biggest, Longest, Largest, Deepest"; 
		public static final String c_Historical_Events_In_Indian_History ="Historical Events In Indian History"; 
		
		public static final String c_History ="History"; 
		public static final String c_History_Administration_Under_Akbar ="History - Administration under Akbar"; 
		public static final String c_History_Ancient ="Ancient Indian History"; 
		public static final String c_History_Ancient_Set_01 ="Ancient History - Set 1";
		public static final String c_History_Ancient_Set_02 ="Ancient History - Set 2";
		public static final String c_History_Ancient_Set_03 ="Ancient History - Set 3";
		public static final String c_History_Ancient_Set_04 ="Ancient History - Set 4";
		
		public static final String c_History_Ancient_Set_05 ="Ancient History - Set 5";
		public static final String c_History_Ancient_Set_06 ="Ancient History - Set 6";
		public static final String c_History_Imperial_Guptas ="History - Imperial Guptas";
		
		public static final String c_History_Jainism_and_Buddhism ="History - Jainism and Buddhism"; 
		public static final String c_History_Magadhan_Ascendancy_and_Beyond ="History - Magadhan Ascendancy and Beyond"; 
		public static final String c_History_Maurya_Empire ="History - Maurya Empire"; 
		public static final String c_History_Medieval ="Medievalt Indian History"; 
		
		public static final String c_History_Medieval_Set_01 ="Medieval History - Set 1"; 
		public static final String c_History_Medieval_Set_02 ="Medieval History - Set 2"; 
		public static final String c_History_Modern ="Modern Indian History"; 
		public static final String c_History_Modern_Set_01 ="Modern History - Set 1";
		
		public static final String c_History_Modern_Set_02 ="Modern History - Set 2";
		public static final String c_History_Modern_Set_03 ="Modern History - Set 3";
		/**
		 * The value uses an en dash before Part rather than a hyphen, so a query string must
		 * contain that exact character to match.
		 */
		public static final String c_History_Mughal_Empire_Part_1 ="History - Mughal Empire – Part-1"; 
		
		public static final String c_History_Mughal_Empire_Part_2 ="History - Mughal Empire – Part-2";
		public static final String c_History_Mughal_Empire_Part_3 ="History - Mughal Empire – Part-3";
		public static final String c_History_Mughal_Empire_Part_4 ="History - Mughal Empire – Part-4";
		public static final String c_History_Notes ="History Notes";
		
		public static final String c_History_Pre_historic_Vedic_Civil ="History - Pre-historic & Vedic Civilisation";  
		public static final String c_History_Trade_Commerce_ancient_India ="History - Trade & Commerce in ancient India";
		public static final String c_Honors_Awards ="Honors and Awards"; 
		
		public static final String c_Important_Historical_Places_In_India ="Important Historical Places In India"; 
		public static final String c_India_At_A_Glance ="India At A Glance"; 
		public static final String c_Indian_Agriculture ="Indian Agriculture"; 
		
		public static final String c_Indian_Constitution ="Indian Constitution"; 
		public static final String c_Indian_Culture ="Indian Culture"; 
		public static final String c_Indian_Economy ="Indian Economy";
		
		public static final String c_Indian_Geography ="Indian Geography";
		public static final String c_Indian_History ="Indian History";
		public static final String c_Indian_History_Ancient_India ="Indian History - Ancient India"; 
		
		public static final String c_Indian_History_Impt_Dates ="Indian History: Important Dates"; 
		public static final String c_Indian_History_Medieval_India ="Indian History - Medieval India"; 
		public static final String c_Indian_History_Modren_India ="Indian History - Modern India"; 
		
		public static final String c_Indian_Minerals ="Indian Minerals";
		public static final String c_Indian_Mountains ="Indian Mountains";
		/**
		 * Only this value carries the "- A" suffix, pairing it with c_Indian_National_Parks_B.
		 */
		public static final String c_Indian_National_Parks ="Indian National Parks - A";
		
		public static final String c_Indian_National_Parks_B ="Indian National Parks - B";
		public static final String c_Indian_Plains ="Indian Plains";
		public static final String c_Indian_Politics ="Indian Politics";
		
		public static final String c_Indian_Rivers ="Indian Rivers"; 
		
		public static final String c_Indian_Temples ="Indian Temples";
		public static final String c_Inventions ="Inventions";
		public static final String c_Inventions_Discoveries ="Inventions Discoveries";
		
		public static final String c_MS_Excel ="MS Excel";
		public static final String c_MS_Powerpoint ="MS PowerPoint";
		public static final String c_MS_Word ="MS Word";
		
		
		public static final String c_Measurements ="Units & Measurements";
		public static final String c_Nuclear_Energy ="Nuclear Energy";
		public static final String c_Number ="Number";
		
		public static final String c_OddManOut ="Odd Man Out";
		public static final String c_Partnership ="Partnership";
		public static final String c_Physical_Geography ="Physical Geography";
		
		public static final String c_Prominent_Scientists ="Prominent Scientists";
		public static final String c_Sci_Appliances_Working_Prin ="Scientific Appliances: Working Principles";
		public static final String c_Scientific_Instruments ="Scientific Instruments";
		public static final String c_Scientific_Laws ="Scientific Laws";
		
		/**
		 * Generic set labels with no subject; on their own they do not say which category they
		 * belong to.
		 */
		public static final String c_Set1 ="Set - 1";
		public static final String c_Set2 ="Set - 2";
		public static final String c_Set3 ="Set - 3";
		public static final String c_Set4 ="Set - 4";
		public static final String c_Set5 ="Set - 5";
		public static final String c_SimpleInterest ="Simple Interest";
		public static final String c_Sports ="Sports";
		
		
		public static final String c_Square_Cube_Root ="Square & Cube Root";
		public static final String c_Statutory_Bodies ="Statutory Bodies";
		public static final String c_Technology ="Technology";
		
		public static final String c_Time_and_Work ="Time and Work";
		public static final String c_Tribes_and_Races ="Tribes and Races"; 
		public static final String c_Wild_Life_Facts ="Wild Life Facts"; 
		
		public static final String c_Wonders_of_the_world ="Wonders of the World"; 
		public static final String c_World_Airports ="World Airports"; 
		public static final String c_World_Dams ="World Dams"; 
		public static final String c_World_Geography ="World Geography"; 
		
		public static final String c_World_Geography_Boundary_Lines ="World Geography Boundary Lines"; 
		public static final String c_World_Org ="World Organizations"; 
		public static final String c_World_Religions ="World Religions"; 
		
		public static final String c_Physics ="Physics";
		public static final String c_Chemistry ="Chemistry";
		public static final String c_Biology ="Biology";
		
		public static final String c_Digital_Electronics ="Digital Electronics";
		public static final String c_Basic_Electronics ="Basic Electronics";
		public static final String c_Astronomy ="Astronomy";
		
		public static final String c_Days_Years ="Days and Years";
		public static final String c_January ="January";
		
		public static final String c_March ="March";
		public static final String c_April ="April";
		public static final String c_May ="May";
		public static final String c_June ="June";
		public static final String c_July ="July";
		public static final String c_August ="August";
		public static final String c_September ="September";
		public static final String c_October ="October";
		public static final String c_November ="November";
		public static final String c_December ="December";
		public static final String c_Interview_Questions ="Interview Questions";
		//=================

		
		
	
	static String dbName="BABITHA_JYOTHISHAM_NEPALI";
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade on the next open, which drops all
	 * four tables and their rows.
	 */
	static int dbVersion = 1;	
    /**
     * fetchLastRecordCountMCQ writes this table name as a literal in raw SQL, so renaming it here
     * needs the same change there.
     */
    static String mcqTableName="india_gk_mcq_table";
	static String qaInterviewTableName="babi_interview_table";
	/**
	 * Holds one named counter per content type; Category stores the counter name and Record_Count
	 * its value, both as text.
	 */
	static String recordCountTableName="record_count";
	static String Trackcolumn1="_id";
	static String Trackcolumn2="Category";
	static String Trackcolumn3="Record_Count";
	/**
	 * Record_Count has text affinity, so an Integer written by updateRecordCount is stored and
	 * read back as a string such as "25".
	 */
	static String recordTableCreationScript = "Create Table "+recordCountTableName+" ( "+Trackcolumn1+" integer primary key autoincrement , "+ 
									 Trackcolumn2+" text , "+
									 Trackcolumn3+" text )";
	
	
	/**
	 * Column names shared by the MCQ and interview tables; Set_number is what fetchAllMainCategory
	 * groups on and fetchAllSubCategory filters by as the parent category.
	 */
	static String column1="_id";
	static String column2="Category";
	static String column3="Set_number";
	static String column4="Question";
	static String column5="OptionA";
	static String column6="OptionB";
	static String column7="OptionC";
	static String column8="OptionD";
	static String column9="Answer";
	static String column10="Explanation";
	static String column11="favorite";
	
	
	
	/**
	 * The interview table uses only column1 to column5; fetchAllInterviewQA reads column3 and
	 * column4 from it.
	 */
	static String qatableCreationScriptInterview = "Create Table "+qaInterviewTableName+" ( "+column1+" integer primary key autoincrement , "+ 
									 column2+" text , "+
									 column3+" text , "+
									 column4+" text , "+
									 column5+" text )";
	
	/**
	 * Every column but _id is text. favorite holds "X" once marked and stays NULL otherwise,
	 * because insertRecordtoMCQTable never sets it.
	 */
	static String tableCreationScript = "Create Table "+mcqTableName+" ( "+column1+" integer primary key autoincrement , "+ 
									 column2+" text , "+
									 column3+" text , "+
									 column4+" text , "+
									 column5+" text , "+
									 column6+" text , "+
									 column7+" text , "+
									 column8+" text , "+
									 column9+" text , "+
									 column10+" text , "+
									 column11+" text )";
	
	
	
	//=======================NOTES TABLE COLUMNS=======================
	
    static String NotesTableName="BABI_GK_NOTES_TAB";
	
	static String Notescolumn1="_id";
	/**
	 * Integer column filled only by insertRecordtoNOTESTableWithID;
	 * fetchFirstLastRecordCountNotesDB reads its range.
	 */
	static String Notescolumn1_1="idServer";
	static String Notescolumn2="Category";
	static String Notescolumn3="Sub_Category";
	static String Notescolumn4="Htmlfilepath";
	static String Notescolumn5="Favorite";
	static String Notescolumn6="Extra_Info";
	
	/**
	 * Notes rows link a category and sub-category to an HTML file path. The Favorite and
	 * Extra_Info columns are what the title-list queries return and group on.
	 */
	static String tableCreationScriptNotes = "Create Table "+NotesTableName+" ( "+Notescolumn1+" integer primary key autoincrement , "+
												Notescolumn1_1+" integer , "+ 
												Notescolumn2+" text , "+
									 			Notescolumn3+" text , "+
									 			Notescolumn4+" text , "+
									 			Notescolumn5+" text , "+
									 			Notescolumn6+" text )";
	
	//==================================================================================================
	
	
	
	
	SQLiteDatabase database;
	/**
	 * Kept so the helper can be created with this context in the constructor.
	 */
	Context context;
	
	/**
	 * One helper per adapter; it owns the lazily opened connection that open() and cleardb()
	 * obtain.
	 */
	DBHelper dbHelper;
	/**
	 * Creating the helper does not open or create the file; that happens on the first
	 * getWritableDatabase call in open() or cleardb().
	 */
	public DBAdapter(Context context) 
	{
		this.context=context;
		dbHelper=new DBHelper(this.context, dbName, null, dbVersion);
	}
	
	/**
	 * Must run before any fetch, insert or update, all of which use the database field. Returns
	 * this so a call like new DBAdapter(ctx).open() can be chained.
	 */
	public DBAdapter open() throws SQLException
	{
		database= dbHelper.getWritableDatabase();
		return this;
	}
	/**
	 * Requires that open() or cleardb() has set database first; otherwise the field is still null.
	 */
	public void close()
	{
		database.close();
	}
	
	/**
	 * Sets database itself, so it works without a prior open(). It deletes every row in all four
	 * tables, including the three counter rows; onCreate does not run again for an existing file,
	 * so the counters are not re-seeded. AUTOINCREMENT keeps its high-water mark, so new ids
	 * continue past the deleted ones.
	 */
	public void cleardb()
	{
		database=dbHelper.getWritableDatabase();
		database.delete(mcqTableName, null, null);
		database.delete(NotesTableName, null, null);
		database.delete(qaInterviewTableName, null, null);
		database.delete(recordCountTableName, null, null);
		
	}
	
	
	/**
	 * Static nested class, so it holds no reference to the adapter and reads only the static
	 * scripts.
	 */
	private static class DBHelper extends SQLiteOpenHelper 
	{

		public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) 
		{
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			// The tables have no foreign keys, so their creation order is free, but the counter
			// inserts below need record_count to exist first.
			db.execSQL(tableCreationScript);
			db.execSQL(tableCreationScriptNotes);
			db.execSQL(qatableCreationScriptInterview);
			db.execSQL(recordTableCreationScript);
			
			// Seed one record-count row per content type, starting at "0"
			List<String> Category_List_Values = new ArrayList<String>();
			// Parallel to Category_List_Values: the entry at index i is the starting count for the
			// name at index i.
			List<String> CategoryValue = new ArrayList<String>();
			
			Category_List_Values.add("REC_COUNT_MCQ");
			CategoryValue.add("0");
			
			Category_List_Values.add("REC_COUNT_QA");
			CategoryValue.add("0");
			
			Category_List_Values.add("REC_COUNT_NOTES");
			CategoryValue.add("0");
			
			
			// On a freshly created table AUTOINCREMENT assigns ids 1, 2 and 3 in this order:
			// REC_COUNT_MCQ gets 1, REC_COUNT_QA 2, REC_COUNT_NOTES 3. updateRecordCountMCQ
			// depends on REC_COUNT_MCQ being row 1.
			for(int i=0; i<Category_List_Values.size(); i++)
			{
				ContentValues values = new ContentValues();
				System.out.println("Category Name is : "+Category_List_Values.get(i));
				values.put(Trackcolumn2, Category_List_Values.get(i));
				values.put(Trackcolumn3, CategoryValue.get(i));
				
				db.insert(recordCountTableName, null, values);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			// IF EXISTS lets the drops succeed even when a table is absent; onCreate then rebuilds
			// all four tables and resets the counters to "0".
			db.execSQL("DROP TABLE IF EXISTS "+mcqTableName);
			db.execSQL("DROP TABLE IF EXISTS "+NotesTableName);
			db.execSQL("DROP TABLE IF EXISTS "+qaInterviewTableName);
			db.execSQL("DROP TABLE IF EXISTS "+recordCountTableName);
			
			onCreate(db);
		}

	}

	/**
	 * GROUP BY plus ORDER BY on Category returns each distinct category once, sorted. For example,
	 * rows "Area", "Area", "Average" yield two rows, "Area" and "Average".
	 */
	public Cursor fetchAllCategory()
	{
		return database.query(mcqTableName,
				new String[]{column2}, 
				null, 
				null, 
				column2, 
				null, 
				column2);
	}
	
	
	/**
	 * Returns distinct Set_number values in text order; for numeric strings, "10" sorts before
	 * "2".
	 */
	public Cursor fetchAllMainCategory()
	{
		return database.query(mcqTableName,
				new String[]{column3}, 
				null, 
				null, 
				column3, 
				null, 
				column3);
	}
	
	
	/**
	 * String.valueOf turns a null argument into the text "null", so a null parent matches only
	 * rows whose Set_number is literally "null", never SQL NULL.
	 */
	public Cursor fetchAllSubCategory(String ParentCategory)
	{
		return database.query(mcqTableName,
				new String[]{column2}, 
				column3+"=?", 
				new String[]{String.valueOf(ParentCategory)}, 
				column2, 
				null, 
				column2);
	}
	
	
	/**
	 * Column order is fixed (_id, Question, OptionA to OptionD, Answer, Explanation), so callers
	 * can read by index 0 to 7. There is no ORDER BY, so row order is whatever SQLite returns.
	 */
	public Cursor fetchAllQuestions( String Category)
	{
		return database.query(mcqTableName,
				new String[]{column1, column4, column5, column6, column7, column8, column9, column10}, 
				column2+"=?", 
				new String[]{String.valueOf(Category)}, 
				null, 
				null, 
				null);
	}
	
	
	/**
	 * Matches only the exact text 'X' written by updateMCQasFavorite. It uses the same projection
	 * as fetchAllQuestions, so both cursors can be read with the same code.
	 */
	public Cursor fetchFavoriteQuestions()
	{
		return database.query(mcqTableName,
				new String[]{column1, column4, column5, column6, column7, column8, column9, column10}, 
				column11+"='X'", 
				null, 
				null, 
				null, 
				null);
	}
	
	/**
	 * The id is concatenated into the WHERE clause; a null argument produces "_id=null", which
	 * matches no row, so nothing changes.
	 */
	public void updateMCQasFavorite(Integer RecordIDMCQQ)
	{
		ContentValues values = new ContentValues();
		values.put(column11, "X");
		
		database.update(mcqTableName, values, column1+"="+RecordIDMCQQ, null);
	}
	
	/**
	 * Stores RecordCount into the text column and discards the number of rows updated.
	 */
	public void updateRecordCount(String Tablename, Integer RecordCount)
	{
		ContentValues values = new ContentValues();
		values.put(Trackcolumn3, RecordCount);
		
		database.update(recordCountTableName, values, Trackcolumn2+"="+Tablename, null);
		
		
		
	}
	
	
	/**
	 * Targets row _id 1, which the seeding order in onCreate makes REC_COUNT_MCQ. For example,
	 * updateRecordCountMCQ(120) sets that row's Record_Count to "120". After cleardb() the row is
	 * gone and the update changes nothing.
	 */
	public void updateRecordCountMCQ( Integer RecordCount)
	{
		ContentValues values = new ContentValues();
		values.put(Trackcolumn3, RecordCount);
		
		database.update(recordCountTableName, values, Trackcolumn1+"=1", null);
	}
	
	
	
	/**
	 * Returns every counter row with its name and value, normally three. Callers should match rows
	 * by the Category name, since no order is given.
	 */
	public Cursor fetchLastRecordCount()
	{
		return database.query(recordCountTableName,
				              new String[]{Trackcolumn2, Trackcolumn3}, 
				              null, 
				              null, 
				              null, 
				              null, 
				              null);
	}
	
	/**
	 * Always yields exactly one row with one column; on an empty table that value is NULL, so
	 * callers should check isNull before reading it.
	 */
	public Cursor fetchLastRecordCountMCQ()
	{
		return database.rawQuery("SELECT MAX(_id) FROM india_gk_mcq_table", null);
		
	}
	
	/**
	 * Same result as fetchLastRecordCountMCQ, built through query(); the result column is named
	 * "MAX(_id)".
	 */
	public Cursor fetchLastRecordCountMCQInt()
	{
		return database.query(mcqTableName,
				new String[]{"MAX(_id)"}, 
				null, 
				null, 
				null, 
				null, 
				null);
	}
	
	
	/**
	 * One row holding the highest local _id of the notes table, or NULL when the table is empty.
	 */
	public Cursor fetchLastRecordCountNotesDB()
	{
		return database.rawQuery("SELECT MAX(_id) FROM BABI_GK_NOTES_TAB", null);
		
	}
	
	
	/**
	 * One row with two columns. Rows inserted without idServer hold NULL and are skipped by MIN
	 * and MAX, so both values are NULL when no row has one.
	 */
	public Cursor fetchFirstLastRecordCountNotesDB()
	{
		return database.rawQuery("SELECT MIN(idServer), MAX(idServer)  FROM BABI_GK_NOTES_TAB", null);
		
	}
	
	
	/**
	 * idServer is left NULL here. SQLiteDatabase.insert returns -1 on failure instead of throwing,
	 * and that result is discarded.
	 */
	public void insertRecordtoNOTESTable( String  category, String sub_category, String  htmlfilepath,
										  String Favorite, String extra_Info)
	{
		ContentValues values = new ContentValues();
		values.put(Notescolumn2, category);
		values.put(Notescolumn3, sub_category);
		values.put(Notescolumn4, htmlfilepath);
		values.put(Notescolumn5, Favorite);
		values.put(Notescolumn6, extra_Info);
		
		database.insert(NotesTableName, null, values);
	}
	
	/**
	 * Same as insertRecordtoNOTESTable but also stores idServer, which is what
	 * fetchFirstLastRecordCountNotesDB measures.
	 */
	public void insertRecordtoNOTESTableWithID(int idServer, String  category, String sub_category, String  htmlfilepath,
			   String Favorite, String extra_Info)
	{
		ContentValues values = new ContentValues();
		values.put(Notescolumn1_1, idServer);
		values.put(Notescolumn2, category);
		values.put(Notescolumn3, sub_category);
		values.put(Notescolumn4, htmlfilepath);
		values.put(Notescolumn5, Favorite);
		values.put(Notescolumn6, extra_Info);
		
		database.insert(NotesTableName, null, values);
	}
	
	
	/**
	 * Grouping on Category yields each distinct category once. Unlike fetchAllCategory there is no
	 * ORDER BY, so order is not defined.
	 */
	public Cursor fetchAllCategoryNotesDB()
	{
		Cursor cursor = database.query(NotesTableName,
				new String[]{Notescolumn2}, 
				null, 
				null, 
				Notescolumn2, 
				null, 
				null);
		
		System.out.println("@@@--iNSISDE FETCH ALL THE TITLES");
		
		return cursor;
	}
	
	
	/**
	 * Distinct sub-categories within one category; null becomes "null" as in fetchAllSubCategory.
	 */
	public Cursor fetchAllSubCategoryNotesDB(String Category)
	{
		return  database.query(NotesTableName,
				new String[]{Notescolumn3}, 
				Notescolumn2+"=?", 
				new String[]{String.valueOf(Category)}, 
				Notescolumn3, 
				null, 
				null);
	}
	
	/**
	 * Same rows in descending text order, e.g. "Set - 2" before "Set - 1".
	 */
	public Cursor fetchAllSubCategoryNotesDBDesc(String Category)
	{
		return  database.query(NotesTableName,
				new String[]{Notescolumn3}, 
				Notescolumn2+"=?", 
				new String[]{String.valueOf(Category)}, 
				Notescolumn3, 
				null, 
				Notescolumn3+" DESC");
	}
	
	
	
	/**
	 * SQLite column names are case-insensitive, so "category" and "sub_category" refer to Category
	 * and Sub_Category. Returns the Favorite and Extra_Info of each matching note.
	 */
	public Cursor fetchAllNotesBySubCategoryDB(String category, String sub_category)
	{
		return  database.query(NotesTableName,
				                new String[]{Notescolumn5, Notescolumn6}, 
				                "category"+" = ? AND "+"sub_category"+" = ?"  ,
				                new String[] {category, sub_category},
				                null, 
				                null, 
				                null);	
	}
	
	
	/**
	 * Groups on Favorite, so each distinct Favorite value appears once. SQLite fills the bare _id
	 * from one of that group's rows, not necessarily the lowest.
	 */
	public Cursor fetchAllTitleListSubCategoryNotesDB(String category)
	{
		return  database.query(NotesTableName,
				                new String[]{Notescolumn1, Notescolumn5}, 
				                Notescolumn2+"=?", 
				                new String[]{String.valueOf(category)}, 
				                Notescolumn5, 
				                null, 
				                null);	
	}
	
	
	
	/**
	 * Same grouping as fetchAllTitleListSubCategoryNotesDB, narrowed to one sub-category as well.
	 */
	public Cursor fetchAllTitleListCat_SubCategoryNotesDB(String category, String sub_category)
	{
		return  database.query(NotesTableName,
				                new String[]{Notescolumn1, Notescolumn5}, 
				                 "category"+" = ? AND "+"sub_category"+" = ?"  ,
				                 new String[] {category, sub_category},
				                 Notescolumn5, 
				                 null, 
				                 null);	
	}
	
	
	/**
	 * The id is compared as quoted text; the INTEGER affinity of _id converts '5' to 5, so it
	 * still matches row 5. A null argument gives 'null', which matches nothing.
	 */
	public Cursor fetchAllNotesByTitleIdDB(Integer argRecordID)
	{
		return  database.query(NotesTableName,
				                new String[]{Notescolumn5, Notescolumn6}, 
				                 Notescolumn1+"='"+argRecordID+"'", 
				                 null, 
				                 null, 
				                 null, 
				                 null);	
	}
	
	
	
	

	/**
	 * Distinct sub-categories across all categories, with no ordering; the same sub-category name
	 * under two categories appears once.
	 */
	public Cursor fetchAllSubCategoryNotes()
	{
		Cursor cursor = database.query(NotesTableName,
				new String[]{Notescolumn3}, 
				null, 
				null, 
				Notescolumn3, 
				null, 
				null);
		
		System.out.println("@@@--iNSISDE FETCH ALL THE TITLES");
		
		return cursor;
	}
	
	
	
	public Cursor insertRecordtoMCQTable()
	{
		Cursor cursor = database.query(NotesTableName,
				new String[]{Notescolumn3}, 
				null, 
				null, 
				Notescolumn3, 
				null, 
				null);
		
		System.out.println("@@@--iNSISDE FETCH ALL THE TITLES");
		
		return cursor;
	}
	
	/**
	 * favorite is not set, so a new question stays out of fetchFavoriteQuestions until
	 * updateMCQasFavorite marks it.
	 */
	public void insertRecordtoMCQTable(String category, String set_Number, String question, String optA,
									   String optB, String optC, String optD, String answer, String explanation )
	{
		ContentValues values = new ContentValues();
		values.put(column2, category);
		values.put(column3, set_Number);
		values.put(column4, question);
		values.put(column5, optA);
		values.put(column6, optB);
		values.put(column7, optC);
		values.put(column8, optD);
		values.put(column9, answer);
		values.put(column10, explanation);
		
		database.insert(mcqTableName, null, values);
	}
	
	
	/**
	 * Filters on sub-category only, so equal sub-category names under different categories are all
	 * returned; each row gives _id and Htmlfilepath.
	 */
	public Cursor fetchAllNotes(String SelectedSubCategory)
	{
		
		return  database.query(NotesTableName,
				new String[]{Notescolumn1, Notescolumn4}, 
				Notescolumn3+"=?", 
				new String[]{String.valueOf(SelectedSubCategory)}, 
				null, 
				null, 
				null);
	}
	
	/**
	 * Reads Set_number and Question, the third and fourth columns of the interview table, for
	 * every row, with no filter or ordering.
	 */
	public Cursor fetchAllInterviewQA()
	{
		
		System.out.println("Inter FAQ Data Base");
		
		return database.query(qaInterviewTableName,
												new String[]{column3, column4}, 
												 null, 
												 null, 
												 null, 
												 null, 
												 null);
	}
	
	
	
	
}
