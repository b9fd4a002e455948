// Stand-in for the MobileCore SDK: no ad network is reached here.
package com.ironsource.mobilcore;

public interface CallbackResponse {
	enum TYPE {
	}

	void onConfirmation(TYPE type);
}
