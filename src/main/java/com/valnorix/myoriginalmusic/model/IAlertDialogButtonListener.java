package com.valnorix.myoriginalmusic.model;

/**
 * Called when the OK button of a dialog shown by Util.showDialog is pressed.
 */
public interface IAlertDialogButtonListener {
	void onClick();
}
