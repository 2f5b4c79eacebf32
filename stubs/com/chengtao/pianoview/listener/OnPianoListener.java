// Stand-in for the piano-view library.
package com.chengtao.pianoview.listener;

public interface OnPianoListener {
}
