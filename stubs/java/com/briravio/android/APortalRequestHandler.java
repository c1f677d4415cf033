package com.briravio.android;

import com.briravio.net.mapping.UrlMapping;
import com.briravio.portal.*;

import java.util.Vector;

/** Stand-in for the maker's request handler: answers a path with its rendered page. */
public class APortalRequestHandler
{
	public final Vector<UrlMapping> mappings = new Vector<>();

	public String getPath(String name) {
		for (UrlMapping mapping : mappings)
			if (mapping.name.equals(name))
				return mapping.path;
		return null;
	}

	public void handleRequest(javax.a.d request) {
		Portal portal = (Portal) request.session.a(PortalConstants.PORTAL);
		portal.show(request.path.equals(getPath("getHomePage")) ? Portal.HOME : request.path.substring(1));
		portal.update();
		request.answer = ((Page) portal.getComponent(PortalConstants.PAGE)).html;
	}
}
