/*
 * Derives the https URLs for one board from the server and board address held in BoardURL, and
 * creates thread URLs on that same server and address.
 */
package app.bbs.url;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import app.thread2.SimpleThreadURL;

public final class ShitarabaBoardURL extends BoardURL {
	public ShitarabaBoardURL(ShitarabaServer server, String boardAddress) {
		super(server, boardAddress);
	}

	@Override
	public String getKakoUrl() {
		return "https://" + this.server + "" + this.boardAddress + "/";
	}

	@Override
	public String getBoardUrl() {
		return "https://" + this.server + "/" + this.boardAddress + "/";
	}

	@Override
	public String getServerUrl() {
		return "https://" + this.server;
	}

	@Override
	public String getHeadUrl() {
		return "https://" + this.server + "/" + this.boardAddress + "/head.txt";
	}

	@Override
	public String getSettingUrl() {
		// The settings endpoint sits under /bbs/api/setting.cgi/ on the server, followed by the
		// address and a trailing slash.
		return "https://" + this.server + "/bbs/api/setting.cgi/" + this.boardAddress + "/";
	}

	@Override
	public String getSubjectUrl() {
		return "https://" + this.server + "/" + this.boardAddress + "/subject.txt";
	}

	@Override
	public ThreadURL toThreadURL(long threadNumber) {
		return new SimpleThreadURL(this.server, this.boardAddress, threadNumber);
	}

	@Override
	public String getCgiUrl() {
		return "https://" + this.server + "" + this.boardAddress + "/new/";
	}
}
