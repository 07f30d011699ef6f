/*
 * Holds shared string constants: one request address plus the field names for question and notes
 * records. Because they are static final Strings, they are compile-time constants, so classes that
 * use them must be recompiled after any edit.
 */
package com.RenmeVex.KannadaJothishya;

public class Config {

	/**
	 * The address ends with an empty idL query parameter, so any text appended to it becomes that
	 * parameter's value.
	 */
	public static final String URL_GET_ALL_NOTES_DELTA = "http://jothishya-app.example/getAllLatestJothishyaKannadaNew.php?idL=";

	public static final String KEY_ANSWER = "answer";
	public static final String KEY_CATEGORY = "category";
	public static final String KEY_EXPLANATION = "explanations";
	public static final String KEY_ID = "id";
	public static final String KEY_OPTION_A = "optionA";
	public static final String KEY_OPTION_B = "optionB";
	public static final String KEY_OPTION_C = "optionC";
	public static final String KEY_OPTION_D = "optionD";
	public static final String KEY_QUESTION = "question";
	/**
	 * Unlike TAG_SUB_CATEGORY, this key holds "set", the same text as KEY_NOTES_SET and TAG_SET.
	 */
	public static final String KEY_SUB_CATEGORY = "set";

	//JSON Keys for notes
	public static final String KEY_NOTES_ID = "id";
	public static final String KEY_NOTES_TITLE = "title";
	public static final String KEY_NOTES_CATEGORY = "category";
	public static final String KEY_NOTES_SUB_CATEGORY = "sub_category";
	public static final String KEY_NOTES_SET = "set";
	public static final String KEY_NOTES_DESC = "desc";

	//JSON tags
	public static final String TAG_JSON_ARRAY="result";
	public static final String TAG_ID = "id";
	public static final String TAG_ANSWER = "answer";
	public static final String TAG_SUB_CATEGORY = "sub_category";
	public static final String TAG_CATEGORY = "category";
	public static final String TAG_SET = "set";
	public static final String TAG_QUESTION = "question";
	public static final String TAG_EXPLANATION = "explanations";
	public static final String TAG_OPTION_A = "optionA";
	public static final String TAG_OPTION_B = "optionB";
	public static final String TAG_OPTION_C = "optionC";
	public static final String TAG_OPTION_D = "optionD";
	public static final String TAG_TITLE = "title";
	public static final String TAG_DESC = "desc";

	public static final String EMP_ID = "emp_id";
}
