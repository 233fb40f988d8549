/*
 * Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer, not served here): the ijkplayer engine. The app names it only
 * as VideoView's type argument; the stand-in VideoView decodes nothing, so this class carries no members.
 */
package com.dueeeke.videoplayer.ijk;

public class IjkPlayer {
}
