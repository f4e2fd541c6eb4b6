/*
 * Immutable title and url pair implementing media.VideoStream, where getQuality returns the title.
 * Two instances with the same title and url are equal and hash alike.
 */
package app.movies;

import D7.t_2;

public final class StreamInfo implements media.VideoStream {

	private final String title;
	private final String url;

	public StreamInfo(String title, String url) {
		t_2.f(title, "title");
		t_2.f(url, "url");
		this.title = title;
		this.url = url;
	}


	public final String getTitle() {
		return this.title;
	}

	/** The title is the stream's quality label. */
	public final String getQuality() {
		return this.title;
	}

	public final String getUrl() {
		return this.url;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof StreamInfo)) {
			return false;
		}
		StreamInfo streamInfo = (StreamInfo) other;
		if (!t_2.b(this.title, streamInfo.title) || !t_2.b(this.url, streamInfo.url)) {
			return false;
		}
		return true;
	}

	/**
	 * Combines both strings with the 31 multiplier and no null test, matching the fields compared
	 * in equals.
	 */
	public int hashCode() {
		return (this.title.hashCode() * 31) + this.url.hashCode();
	}

	public String toString() {
		return "StreamInfo(title=" + this.title + ", url=" + this.url + ")";
	}
}
