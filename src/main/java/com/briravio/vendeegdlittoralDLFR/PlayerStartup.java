/*
 * Startup task for Player: it takes the current session's portal and page, applies the application
 * language to the session for that page, refreshes the portal, marks the player initialized and
 * then runs the base startup.
 */
package com.briravio.vendeegdlittoralDLFR;

import com.briravio.android.AStartupTask;
import com.briravio.portal.Page;
import com.briravio.portal.Portal;
import com.briravio.portal.PortalConstants;
import com.briravio.portal.locale.LocaleUtil;

import java.util.Locale;

class PlayerStartup extends AStartupTask
{
	
	final Player player;


	PlayerStartup(Player pPlayer)
	{
		super();
		
		player = pPlayer;
	}

	@Override
	protected void onStartup()
	{
		// The session comes from the static provider on Player, so startup works on the shared
		// session.
		javax.a.c session = Player.sessionProvider.getSession();
		Portal    portal  = (Portal) session.a( PortalConstants.PORTAL );
		Page      page    = (Page) portal.getComponent( PortalConstants.PAGE );
		// Apply the application language to the session
		LocaleUtil.applyLocale( session, new Locale( this.player.getString(R.string.lang) ), page.getId() );
		// Runs after the locale is applied, so the update sees the new language.
		portal.update();
		// Set before the base onStartup, so any code it triggers already sees the player as
		// initialized.
		this.player.initialized = true;
		super.onStartup();
	}
	
}
