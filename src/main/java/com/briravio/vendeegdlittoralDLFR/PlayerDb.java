/*
 * Request handler that Player creates; it passes every request straight to the base handler and
 * keeps the Player that built it.
 */
package com.briravio.vendeegdlittoralDLFR;

import com.briravio.android.APortalRequestHandler;

class PlayerDb extends APortalRequestHandler
{
	
	final Player player;


	PlayerDb(Player pPlayer)
	{
		super();
		
		player = pPlayer;
	}
	
	@Override
	public void handleRequest(javax.a.d request)
	{
		super.handleRequest(request);
	}

}
