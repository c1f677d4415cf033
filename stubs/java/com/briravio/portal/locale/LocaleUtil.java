package com.briravio.portal.locale;

import com.briravio.portal.*;

import java.util.Locale;

/** Stand-in for the maker's locale helper: sets the page's language. */
public class LocaleUtil
{
	public static void applyLocale(javax.a.c session, Locale locale, String pageId) {
		Page page = (Page) ((Portal) session.a(PortalConstants.PORTAL)).getComponent(PortalConstants.PAGE);
		if (page.getId().equals(pageId))
			page.locale = locale;
	}
}
