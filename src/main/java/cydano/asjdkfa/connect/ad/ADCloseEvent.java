package cydano.asjdkfa.connect.ad;

/**
 * 广告播放完毕的事件
 */
public class ADCloseEvent {
}
