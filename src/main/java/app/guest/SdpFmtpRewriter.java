/*
 * Callback applied to each matched fmtp line of an SDP. It reads the payload type and the
 * parameter text from the match and returns lines of unlisted payload types exactly as matched.
 * For listed payload types it returns a rebuilt line. The two kinds differ only in how they test
 * for existing parameters.
 */
package app.guest;

import java.util.Set;
import java.util.regex.Pattern;

import j6.Function1;

/** Rewrites a matched `a=fmtp:` line: for allowed payload types, appends
 *  `cbr=1` and `usedtx=0` when the parameters don't set them already. */
public final class SdpFmtpRewriter implements Function1 {
	/**
	 * 0 selects the regex word-boundary test; any other value selects the s6.n_2.p test.
	 */
	public final int kind;
	public final Set<String> allowedCodecs;

	public SdpFmtpRewriter(Set<String> allowedCodecs, int kind) {
		this.kind = kind;
		this.allowedCodecs = allowedCodecs;
	}

	@Override
	public final Object invoke(Object o) {
		// Index 1 of m.a() is taken as the payload type and index 2 as the parameter text.
		s6.i m = (s6.i) o;
		switch (kind) {
			case 0: {
				String pt = (String) ((V5.C_2) m.a()).get(1);
				String params = (String) ((V5.C_2) m.a()).get(2);
				String line;
				if (!allowedCodecs.contains(pt)) {
					line = m.a.group();
				} else {
					// Because of the word boundary, cbr= counts at the start or after a separator
					// such as ;, but not inside a longer name like xcbr=. The patterns are
					// compiled anew on every call.
					Pattern cbrPattern = Pattern.compile("\\bcbr=");
					boolean hasCbr = cbrPattern.matcher(params).find();
					Pattern dtxPattern = Pattern.compile("\\busedtx=");
					boolean hasDtx = dtxPattern.matcher(params).find();
					StringBuilder builder = new StringBuilder();
					builder.append(params);
					if (!hasCbr) {
						builder.append(";cbr=1");
					}

					if (!hasDtx) {
						builder.append(";usedtx=0");
					}

					// Example: payload type 111 with minptime=10;useinbandfec=1 becomes a=fmtp:111
					// minptime=10;useinbandfec=1;cbr=1;usedtx=0. An existing cbr=0 would be kept
					// and not overridden.
					line = "a=fmtp:" + pt + " " + builder.toString();
				}

				return line;
			}

			default: {
				String pt = (String) ((V5.C_2) m.a()).get(1);
				String params = (String) ((V5.C_2) m.a()).get(2);
				String line;
				if (!allowedCodecs.contains(pt)) {
					line = m.a.group();
				} else {
					String updated = params;
					if (!s6.n_2.p(params, "cbr=", false)) {
						updated = params + ";cbr=1";
					}

					// This test runs on the text after any cbr append. The appended ;cbr=1 holds
					// no usedtx=, so the outcome is the same as testing params.
					if (!s6.n_2.p(updated, "usedtx=", false)) {
						updated = updated + ";usedtx=0";
					}

					line = "a=fmtp:" + pt + " " + updated;
				}

				return line;
			}
		}
	}
}
