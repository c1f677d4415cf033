package com.briravio.portal;

import java.io.*;
import java.nio.file.*;
import java.util.*;

/** Stand-in for the maker's portal: <id>.html pages, {key}s from the GUI map <map>_<language>.properties. */
public class Portal
{
	public static final String HOME = "index";
	private final Path root;
	private final String[] guiMapNames;
	private Page page = new Page(HOME, Locale.ROOT);

	public Portal(String pRoot, String[] pGuiMapNames) {
		root = Paths.get(pRoot);
		guiMapNames = pGuiMapNames;
	}

	public Object getComponent(String name) {
		return page;
	}

	public void show(String id) {
		page = new Page(id, page.locale);
	}

	public void update() {
		try {
			Properties labels = new Properties();
			for (String name : guiMapNames)
				if (name.endsWith("_" + page.locale.getLanguage()))
					try (Reader in = Files.newBufferedReader(root.resolve(name + ".properties"))) {
						labels.load(in);
					}
			String html = new String(Files.readAllBytes(root.resolve(page.id + ".html")));
			for (String key : labels.stringPropertyNames())
				html = html.replace("{" + key + "}", labels.getProperty(key));
			page.html = html;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
