/*
 * Each instance keeps its video address in its arguments and prepares a JZ player for it when the
 * view is made. It stays subscribed to the default EventBus while that view exists. A MessageEvent
 * of type "play" whose message equals this address clicks the player's start button, so one event
 * posted to every page starts only the matching page. Pausing releases every player, not just this
 * one.
 */
package com.example.administrator.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.receive.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One land's video in MyFragment's pager. It is set up when its view is made, and starts when a
 * "play" MessageEvent names its address.
 */
public class VideoFragment extends Fragment {
    @BindView(R.id.video)
    JZVideoPlayerStandard video;
    Unbinder unbinder;

    /**
     * Arguments, unlike constructor fields, survive when the system recreates the fragment.
     */
    public static VideoFragment newInstance(String videoAddress) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("videoAddress", videoAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A static setting, so it applies to every JZ player in the process.
        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        video.setUp(getArguments().getString("videoAddress"), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "视频播放");
        // The thumbnail is always the same bundled image, whatever the video.
        Glide.with(this).load(R.mipmap.timg).into(video.thumbImageView);
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Events of any other type, or naming another address, are ignored.
        if ("play".equals(event.getType()) && event.getMessage().equals(getArguments().getString("videoAddress"))) {
            video.startButton.performClick();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView, so a page without a view
        // gets no events.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
