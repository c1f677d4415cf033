package com.briravio.net.mapping;

/** Stand-in for the maker's URL mapping: a name for a path. */
public class UrlMapping
{
	public String name;
	public String path;
}
