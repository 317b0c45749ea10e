/*
 * Each test gets a new AppExample, and so a new activity and engine, and checks step answers word
 * for word. The IM server's maps are static fields of JMessageClient, so groups and users seeded
 * in one test are not cleared by this class.
 */
package com.prirolix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Each job, played through AppExample's steps.
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
  final AppExample app = new AppExample();

  @Test
  public void umengStatistics() throws Exception {
    // getChannel is expected to answer c1, the channel given to init, so init must come first.
    assertEquals("success: true", app.step("umeng_statistics init {androidAppKey:k1,channel:c1}"));
    assertEquals("success: c1", app.step("umeng_statistics getChannel"));
    assertEquals("success: true", app.step("umeng_statistics event {eventId:buy,label:x}"));
    assertEquals("success: true", app.step("umeng_statistics pageStart {pageName:p}"));
    assertEquals("success: true", app.step("umeng_statistics pageEnd {pageName:p}"));
    assertEquals("notImplemented", app.step("umeng_statistics nope"));
  }

  @Test
  public void changeGroupType() throws Exception {
    app.step("server group {id:7}");
    assertEquals("success: null", app.step("jmessage_flutter changeGroupType {groupId:7,type:public}"));
    // Capitalised "Private" is expected to be refused with code 1 and the type echoed in the
    // message.
    assertEquals("error: 1 Parameters error:Private", app.step("jmessage_flutter changeGroupType {groupId:7,type:Private}"));
    // Group 8 was never seeded, so the lookup's 404 and "no group 8" reach Dart as error code
    // "404".
    assertEquals("error: 404 no group 8", app.step("jmessage_flutter changeGroupType {groupId:8,type:public}"));
  }

  @Test
  public void setNoDisturb() throws Exception {
    app.step("server user {username:ann,appKey:k1}");
    assertEquals("success: null", app.step("jmessage_flutter setNoDisturb {username:ann,appKey:k1,isNoDisturb:true}"));
    assertEquals("error: 404 no user bob", app.step("jmessage_flutter setNoDisturb {username:bob,appKey:k1,isNoDisturb:true}"));
  }

  @Test
  public void wechatPayReachesDart() throws Exception {
    assertEquals("sent; to Dart: wechat_pay onResp {errCode=-2, errStr=cancel}", app.step("wechat pay {errCode:-2,errStr:cancel}"));
  }
}
