package com.aliyun.media.player.source.data.model;

/**
 * Stand-in for the Aliyun VOD player SDK's MediaSource as seen by the project's PlayerWrapper,
 * with no real service behind it. PlayerWrapper hands it to the quality choosers, which take a
 * {@link com.aliyun.vod.player.source.info.model.MediaSource}, so it extends that and adds
 * nothing.
 */
public class MediaSource extends com.aliyun.vod.player.source.info.model.MediaSource {
}
