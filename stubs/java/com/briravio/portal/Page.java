package com.briravio.portal;

import java.util.Locale;

/** Stand-in for the maker's portal page: id, locale and rendered HTML. */
public class Page
{
	final String id;
	public Locale locale;
	public String html;

	Page(String pId, Locale pLocale) {
		id = pId;
		locale = pLocale;
	}

	public String getId() {
		return id;
	}
}
