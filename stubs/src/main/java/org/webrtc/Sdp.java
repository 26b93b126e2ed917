// Part of the org.webrtc stand-in: reads SDP text into media sections (what the stand-in's peer
// connections need from a description) and writes the lines of the sections they offer and answer.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

final class Sdp {
    static final class Section {
        String kind, mid, ufrag, pwd, fingerprint, msid;
        String direction = "sendrecv";
        boolean rejected;
        final List<String> lines = new ArrayList<>();
        final List<String> candidates = new ArrayList<>();

        RtpTransceiver.RtpTransceiverDirection dir() {
            switch (direction) {
                case "sendonly": return RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
                case "recvonly": return RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
                case "inactive": return RtpTransceiver.RtpTransceiverDirection.INACTIVE;
                default: return RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
            }
        }

    }

    final List<Section> sections = new ArrayList<>();

    /** Returns null where the text is no session description (as libwebrtc's parser refuses it). */
    static Sdp parse(String text) {
        if (text == null) return null;
        String[] lines = text.replace("\r\n", "\n").split("\n", -1);
        int n = lines.length;
        while (n > 0 && lines[n - 1].isEmpty()) n--;
        if (n == 0 || !lines[0].equals("v=0")) return null;
        Sdp sdp = new Sdp();
        String ufrag = null, pwd = null, fingerprint = null;
        Section cur = null;
        for (int i = 0; i < n; i++) {
            String line = lines[i];
            // Apart from this line shape and the leading v=0, nothing is checked, whereas
            // libwebrtc's parser also requires the o=, s= and t= session lines.
            if (line.length() < 2 || line.charAt(1) != '=' || line.charAt(0) < 'a' || line.charAt(0) > 'z') return null;
            if (line.startsWith("m=")) {
                String[] f = line.substring(2).split(" ");
                if (f.length < 3) return null;
                cur = new Section();
                cur.kind = f[0];
                cur.rejected = f[1].equals("0");
                cur.ufrag = ufrag;
                cur.pwd = pwd;
                cur.fingerprint = fingerprint;
                sdp.sections.add(cur);
            }
            String value = line.substring(2);
            String attr = value.contains(":") ? value.substring(0, value.indexOf(':')) : value;
            String arg = value.contains(":") ? value.substring(value.indexOf(':') + 1) : "";
            if (line.startsWith("a=")) {
                switch (attr) {
                    case "ice-ufrag": if (cur == null) ufrag = arg; else cur.ufrag = arg; break;
                    case "ice-pwd": if (cur == null) pwd = arg; else cur.pwd = arg; break;
                    case "fingerprint": if (cur == null) fingerprint = arg; else cur.fingerprint = arg; break;
                    case "mid": if (cur != null) cur.mid = arg; break;
                    case "msid": if (cur != null) cur.msid = arg; break;
                    case "candidate": if (cur != null) cur.candidates.add(value); break;
                    case "sendrecv": case "sendonly": case "recvonly": case "inactive": if (cur != null) cur.direction = attr; break;
                    default: break;
                }
            }
            if (cur != null) cur.lines.add(line);
        }
        return sdp;
    }

    Section first() {
        for (Section s : sections) if (!s.rejected) return s;
        return null;
    }

    /** The payload types and codec lines a section offers, kept only for the codecs this engine has. */
    static List<String> codecLines(Section offered, List<String> pts) {
        List<String> known = new ArrayList<>();
        for (String line : offered.lines) {
            if (!line.startsWith("a=rtpmap:")) continue;
            String pt = line.substring(9, line.indexOf(' '));
            String name = line.substring(line.indexOf(' ') + 1).split("/")[0].toLowerCase();
            if (List.of("opus", "red", "pcmu", "pcma", "vp8", "rtx").contains(name)) known.add(pt);
        }
        List<String> out = new ArrayList<>();
        for (String line : offered.lines) {
            for (String prefix : new String[]{"a=rtpmap:", "a=rtcp-fb:", "a=fmtp:"}) {
                if (line.startsWith(prefix) && known.contains(line.substring(prefix.length()).split(" ")[0])) out.add(line);
            }
        }
        pts.addAll(known);
        return out;
    }

    static final List<String> AUDIO = List.of(
            "a=rtpmap:111 opus/48000/2", "a=rtcp-fb:111 transport-cc", "a=fmtp:111 minptime=10;useinbandfec=1",
            "a=rtpmap:63 red/48000/2", "a=fmtp:63 111/111", "a=rtpmap:0 PCMU/8000", "a=rtpmap:8 PCMA/8000");
    static final List<String> VIDEO = List.of(
            "a=rtpmap:96 VP8/90000", "a=rtcp-fb:96 goog-remb", "a=rtcp-fb:96 transport-cc", "a=rtcp-fb:96 ccm fir",
            "a=rtcp-fb:96 nack", "a=rtcp-fb:96 nack pli", "a=rtpmap:97 rtx/90000", "a=fmtp:97 apt=96");

    static String directionAttr(RtpTransceiver.RtpTransceiverDirection d) {
        switch (d) {
            case SEND_RECV: return "sendrecv";
            case SEND_ONLY: return "sendonly";
            case RECV_ONLY: return "recvonly";
            default: return "inactive";
        }
    }
}
