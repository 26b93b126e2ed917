// Stand-in for org.webrtc.FrameCryptorAlgorithm (Stream's Android WebRTC build).
package org.webrtc;

public enum FrameCryptorAlgorithm { AES_GCM, AES_CBC }
