package com.briravio.portal;

/** Stand-in for the maker's portal names. */
public interface PortalConstants
{
	String PORTAL = "portal";
	String PAGE = "page";
}
