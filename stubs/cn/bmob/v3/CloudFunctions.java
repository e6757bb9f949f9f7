// Stand-in for the app's Bmob cloud functions, which run on Bmob's servers and cannot be had here; called through
// the stand-in AsyncCustomEndpoints.callEndpoint. Not an SDK class. Each function is written, in its plainest form,
// from what its callers send and do with the result and from the beans' state and period fields and comments:
//   - the result is a String: the user's _User row as JSON, a chapter's objectId, or a message to show;
//   - a refusal is {"message":"Error: ..."}, which the app's CloudCodeCallbackListener turns into "err:...".
// Story state 0 创作中, 1 审核中, 2 连载中, 3 完结; story period 0 创作期, 1 征集期 (45 min), 2 评选期 (15 min).
// Chapter state 0 创作, 1 审核, 2 评选 (an entry chosen as a chapter keeps it), 3 公开. Rules as the app states them
// (TabCreationFragment, TabEvaluationFragment, UnlockChapterActivity): 5 passed entries for the next chapter open the
// 征集期; the 评选期 takes the highest scores; the highest-scoring entry becomes the chapter and a new 创作期 starts;
// every 10 selected chapters of a writer give one more createChance; unlocking costs 5 credits, 1 of them to the
// story's author.
package cn.bmob.v3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import cn.bmob.v3.exception.BmobException;

/**
 * call() picks a function by its name. Each function reads rows from BmobStore and answers a
 * failed check with a refusal message. Otherwise it writes its changes row by row through
 * BmobStore.update or insert, so the stored file and the kept logged-in user follow each write at
 * once.
 */
final class CloudFunctions {

    private static final long SCREEN_MILLIS = 45 * 60 * 1000L;
    private static final long EVALUATION_MILLIS = 15 * 60 * 1000L;
    private static final int UNLOCK_COST = 5;
    private static final int UNLOCK_AUTHOR_SHARE = 1;
    private static final int ENTRIES_FOR_SCREEN = 5;
    private static final int VIDEO_CREDITS = 5;
    private static final Random RANDOM = new Random();

    private CloudFunctions() {
    }

    static Object call(String name, JSONObject p) throws BmobException {
        switch (name) {
            case "readChapter": return readChapter(p);
            case "unlockChapter": return unlockChapter(p);
            case "updateStoryPeriod": return updateStoryPeriod(p);
            case "auditStoryInfo": return auditStoryInfo(p);
            case "auditChapterInfo": return auditChapterInfo(p);
            case "modifierCredits": return modifierCredits(p);
            case "submitChapterInfo": return submitChapterInfo(p);
            case "chapterGrade": return chapterGrade(p);
            case "withdrawDeposit": return withdrawDeposit(p);
            default: throw new BmobException(314, "cloud function not found: " + name);
        }
    }

    /** Records that the user read up to readChapter of the story (in its StoryStateBean). */
    private static String readChapter(JSONObject p) {
        JsonObject user = row("_User", p.optString("userId"));
        JsonObject story = row("StoryInfoBean", p.optString("storyId"));
        if (user == null) return refuse("用户不存在");
        if (story == null) return refuse("故事不存在");
        int read = p.optInt("readChapter");
        if (read < 1 || read > num(story, "chapterCount")) return refuse("章节不存在");
        JsonObject state = storyState(story, user);
        if (read > num(state, "unlockChapter")) return refuse("章节未解锁");
        if (read > num(state, "readChapter")) set("StoryStateBean", state, "readChapter", read);
        return userJson(user);
    }

    /**
     * Unlocks the story up to chapter unlock: paid with 5 credits (1 to the story's author) when videoCode is empty,
     * free after a reward video otherwise. Counts the unlock on the chapter and the story.
     */
    private static String unlockChapter(JSONObject p) {
        JsonObject user = row("_User", p.optString("userId"));
        JsonObject story = row("StoryInfoBean", p.optString("storyId"));
        if (user == null) return refuse("用户不存在");
        if (story == null) return refuse("故事不存在");
        int unlock = p.optInt("unlock");
        if (unlock > num(story, "chapterCount")) return refuse("章节不存在");
        JsonObject state = storyState(story, user);
        if (unlock <= num(state, "unlockChapter")) return userJson(user);
        if (p.optString("videoCode").isEmpty()) {
            if (num(user, "credits") < UNLOCK_COST) return refuse("积分不足");
            set("_User", user, "credits", num(user, "credits") - UNLOCK_COST);
            JsonObject author = row("_User", pointerId(story.get("author")));
            if (author != null) set("_User", author, "credits", num(author, "credits") + UNLOCK_AUTHOR_SHARE);
        }
        for (JsonObject chapter : chapters(story, unlock)) {
            if (chosen(chapter)) set("ChapterInfoBean", chapter, "unlockCount", num(chapter, "unlockCount") + 1);
        }
        set("StoryInfoBean", story, "totalUnlock", num(story, "totalUnlock") + 1);
        JsonObject fields = new JsonObject();
        fields.addProperty("unlockChapter", unlock);
        fields.addProperty("readChapter", Math.max(num(state, "readChapter"), p.optInt("read")));
        BmobStore.update("StoryStateBean", id(state), fields);
        return userJson(row("_User", id(user)));
    }

    /**
     * Ends the story's current period once its periodEndTime has passed: 征集期 → 评选期 (15 min); 评选期 → the
     * highest-scoring entry becomes the next chapter (keeping state 2), the other entries for that chapter are removed,
     * and a new 创作期 starts (or the story is finished when the entry is an end chapter).
     */
    private static String updateStoryPeriod(JSONObject p) {
        JsonObject story = row("StoryInfoBean", p.optString("storyId"));
        if (story == null) return refuse("故事不存在");
        int period = num(story, "period");
        long now = BmobStore.clock();
        if (period == 0) return "当前故事处于创作期";
        if (now + 1000 < millis(story.get("periodEndTime"))) return refuse("当前时期尚未结束");
        JsonObject fields = new JsonObject();
        if (period == 1) {
            fields.addProperty("period", 2);
            fields.add("periodEndTime", date(now + EVALUATION_MILLIS));
            BmobStore.update("StoryInfoBean", id(story), fields);
            return "当前故事进入评选期";
        }
        int next = num(story, "chapterCount") + 1;
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject chapter : chapters(story, next)) if (num(chapter, "state") == 2) entries.add(chapter);
        entries.sort(Comparator.comparingDouble((JsonObject c) -> dbl(c, "score")).reversed());
        fields.addProperty("period", 0);
        fields.add("periodEndTime", date(now));
        if (!entries.isEmpty()) {
            JsonObject winner = entries.get(0);
            for (JsonObject chapter : chapters(story, next)) {
                if (!id(chapter).equals(id(winner))) BmobStore.delete("ChapterInfoBean", id(chapter));
            }
            set("StoryInfoBean", story, "chapterCount", next);
            if (bool(winner, "end")) fields.addProperty("state", 3);
            JsonObject writer = row("_User", pointerId(winner.get("author")));
            if (writer != null) {
                int selected = 0;
                for (JsonObject c : BmobStore.all("ChapterInfoBean")) {
                    if (id(writer).equals(pointerId(c.get("author"))) && chosen(c) && num(c, "chapter") > 20) {
                        selected++;
                    }
                }
                if (selected % 10 == 0) set("_User", writer, "createChance", num(writer, "createChance") + 1);
            }
        }
        BmobStore.update("StoryInfoBean", id(story), fields);
        return "当前故事新章节已产生";
    }

    /**
     * An admin passes (auditState 1) or rejects (0) a story in 审核中: passed, its chapters become public (state 3)
     * and the story 连载中 in its 创作期; rejected, story and chapters go back to 创作中 with the message.
     */
    private static String auditStoryInfo(JSONObject p) {
        if (!isAdmin(p.optString("adminId"))) return refuse("没有审核权限");
        JsonObject story = row("StoryInfoBean", p.optString("storyId"));
        if (story == null) return refuse("故事不存在");
        if (num(story, "state") != 1) return refuse("故事不处于审核状态");
        boolean pass = p.optInt("auditState") == 1;
        String msg = p.optString("auditMsg");
        int count = 0;
        for (JsonObject chapter : chapters(story, -1)) {
            if (num(chapter, "state") != 1) continue;
            JsonObject fields = new JsonObject();
            fields.addProperty("state", pass ? 3 : 0);
            fields.addProperty("auditMsg", msg);
            BmobStore.update("ChapterInfoBean", id(chapter), fields);
            count = Math.max(count, num(chapter, "chapter"));
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("state", pass ? 2 : 0);
        fields.addProperty("auditMsg", msg);
        if (pass) {
            long now = BmobStore.clock();
            fields.addProperty("chapterCount", count);
            fields.addProperty("period", 0);
            fields.add("releaseTime", date(now));
            fields.add("periodEndTime", date(now));
        }
        BmobStore.update("StoryInfoBean", id(story), fields);
        return pass ? "故事审核通过" : "故事审核未通过";
    }

    /**
     * An admin passes (auditState 1) or rejects (0) an entry in 审核: passed, it joins the evaluation (state 2) and
     * the 5th passed entry for the next chapter opens the story's 征集期; rejected, it goes back to 创作 with the
     * message.
     */
    private static String auditChapterInfo(JSONObject p) {
        if (!isAdmin(p.optString("adminId"))) return refuse("没有审核权限");
        JsonObject chapter = row("ChapterInfoBean", p.optString("chapterId"));
        if (chapter == null) return refuse("章节不存在");
        if (num(chapter, "state") != 1) return refuse("章节不处于审核状态");
        boolean pass = p.optInt("auditState") == 1;
        JsonObject fields = new JsonObject();
        fields.addProperty("state", pass ? 2 : 0);
        fields.addProperty("auditMsg", p.optString("auditMsg"));
        BmobStore.update("ChapterInfoBean", id(chapter), fields);
        JsonObject story = row("StoryInfoBean", pointerId(chapter.get("storyInfo")));
        if (pass && story != null && num(story, "period") == 0) {
            int passed = 0;
            for (JsonObject c : chapters(story, num(story, "chapterCount") + 1)) if (num(c, "state") == 2) passed++;
            if (passed >= ENTRIES_FOR_SCREEN) {
                JsonObject storyFields = new JsonObject();
                storyFields.addProperty("period", 1);
                storyFields.add("periodEndTime", date(BmobStore.clock() + SCREEN_MILLIS));
                BmobStore.update("StoryInfoBean", id(story), storyFields);
            }
        }
        return pass ? "章节审核通过" : "章节审核未通过";
    }

    /**
     * Credits of a user: with signDate, the daily sign-in (5 to 20 credits, once per signDate); with credits 0 and a
     * videoCode, the reward for a watched video (5 credits, counted per video code); with negative credits, a
     * payment, taken from the credits unless a videoCode says a video was watched instead.
     */
    private static String modifierCredits(JSONObject p) {
        JsonObject user = row("_User", p.optString("userId"));
        if (user == null) return refuse("用户不存在");
        JsonObject info = user.has("userExerciseInfo") && user.get("userExerciseInfo").isJsonObject()
                ? user.getAsJsonObject("userExerciseInfo") : new JsonObject();
        String videoCode = p.optString("videoCode");
        int credits = num(user, "credits");
        int change = p.optInt("credits");
        if (p.has("signDate")) {
            String signDate = p.optString("signDate");
            if (signDate.equals(str(info, "signDate"))) return refuse("今天已经签到过了");
            int award = 5 + RANDOM.nextInt(16);
            info.addProperty("signDate", signDate);
            info.addProperty("signCredits", award);
            credits += award;
        } else if (change == 0 && !videoCode.isEmpty()) {
            JsonArray videos = info.has("watchVideos") && info.get("watchVideos").isJsonArray()
                    ? info.getAsJsonArray("watchVideos") : new JsonArray();
            JsonObject video = null;
            for (JsonElement v : videos) if (videoCode.equals(str(v.getAsJsonObject(), "code"))) video = v.getAsJsonObject();
            if (video == null) {
                video = new JsonObject();
                video.addProperty("code", videoCode);
                video.addProperty("count", 0);
                videos.add(video);
            }
            video.addProperty("count", num(video, "count") + 1);
            info.add("watchVideos", videos);
            credits += VIDEO_CREDITS;
        } else if (change < 0 && videoCode.isEmpty()) {
            if (credits + change < 0) return refuse("积分不足");
            credits += change;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("credits", credits);
        fields.add("userExerciseInfo", info);
        BmobStore.update("_User", id(user), fields);
        return userJson(row("_User", id(user)));
    }

    /**
     * Saves (release false) or submits for audit (release true) an author's text for a chapter: the entry chapterId,
     * or a new one when chapterId is empty. Entries for the next chapter (above 20) are taken while the story is
     * 连载中 and not in its 评选期; the first 20 chapters only from the story's author while it is 创作中. Returns
     * the entry's objectId.
     */
    private static String submitChapterInfo(JSONObject p) {
        JsonObject author = row("_User", p.optString("authorId"));
        JsonObject story = row("StoryInfoBean", p.optString("storyId"));
        if (author == null) return refuse("用户不存在");
        if (story == null) return refuse("故事不存在");
        int number = p.optInt("chapter");
        boolean release = p.optBoolean("release");
        if (number > 20) {
            if (num(story, "state") != 2 || num(story, "period") == 2) return refuse("当前故事章节不处于创作期");
            if (number != num(story, "chapterCount") + 1) return refuse("当前章节已结束创作");
        } else if (num(story, "state") != 0 || !id(author).equals(pointerId(story.get("author")))) {
            return refuse("当前故事不处于创作中");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("content", p.optString("content"));
        fields.addProperty("end", p.optBoolean("end"));
        if (release) {
            fields.addProperty("state", 1);
            fields.addProperty("auditMsg", "");
        }
        String chapterId = p.optString("chapterId");
        if (!chapterId.isEmpty()) {
            JsonObject chapter = row("ChapterInfoBean", chapterId);
            if (chapter == null) return refuse("章节不存在");
            if (!id(author).equals(pointerId(chapter.get("author"))) || num(chapter, "state") != 0) {
                return refuse("章节已提交，无法修改");
            }
            BmobStore.update("ChapterInfoBean", chapterId, fields);
            return chapterId;
        }
        fields.addProperty("chapter", number);
        fields.add("author", BmobStore.pointer("_User", id(author)));
        fields.add("storyInfo", BmobStore.pointer("StoryInfoBean", id(story)));
        fields.addProperty("state", release ? 1 : 0);
        fields.addProperty("score", 0);
        fields.addProperty("unlockCount", 0);
        fields.addProperty("auditMsg", "");
        return id(BmobStore.insert("ChapterInfoBean", fields));
    }

    /**
     * A user's score for an entry in evaluation: once per entry and period (in the 评选期 for one entry only). Adds
     * the score to the entry and records it in the user's StoryStateBean chapterScores.
     */
    private static String chapterGrade(JSONObject p) {
        JsonObject user = row("_User", p.optString("userId"));
        JsonObject chapter = row("ChapterInfoBean", p.optString("chapterId"));
        if (user == null) return refuse("用户不存在");
        if (chapter == null) return refuse("章节不存在");
        JsonObject story = row("StoryInfoBean", pointerId(chapter.get("storyInfo")));
        if (story == null) return refuse("故事不存在");
        int period = num(story, "period");
        if (period == 0 || num(chapter, "state") != 2 || num(chapter, "chapter") != num(story, "chapterCount") + 1) {
            return refuse("当前故事章节不处于评选阶段");
        }
        if (p.has("period") && p.optInt("period") != period) return refuse("当前故事章节时期已结束");
        JsonObject state = storyState(story, user);
        JsonArray scores = state.has("chapterScores") && state.get("chapterScores").isJsonArray()
                ? state.getAsJsonArray("chapterScores") : new JsonArray();
        JsonObject entry = null;
        for (JsonElement s : scores) if (id(chapter).equals(str(s.getAsJsonObject(), "chapterId"))) entry = s.getAsJsonObject();
        if (entry != null && dbl(entry, "score") > 0) return refuse("该章节已评分");
        if (period == 2) {
            JsonObject rated = row("ChapterInfoBean", str(state, "evaluationChapterId"));
            if (rated != null && pointerId(rated.get("storyInfo")).equals(id(story))
                    && num(rated, "chapter") == num(chapter, "chapter")) {
                return refuse("评选期仅能对一篇创作评分");
            }
        }
        double score = p.optDouble("score", 0);
        if (score <= 0) return refuse("评分无效");
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("chapterId", id(chapter));
            entry.addProperty("credits", 0);
            scores.add(entry);
        }
        entry.addProperty("score", score);
        JsonObject fields = new JsonObject();
        fields.add("chapterScores", scores);
        if (period == 2) fields.addProperty("evaluationChapterId", id(chapter));
        BmobStore.update("StoryStateBean", id(state), fields);
        set("ChapterInfoBean", chapter, "score", dbl(chapter, "score") + score);
        return userJson(user);
    }

    /**
     * A withdrawal request: takes -credits from the user's credits and records it (WithdrawDepositBean, state 0
     * 审核中) for an admin to pay out.
     */
    private static String withdrawDeposit(JSONObject p) {
        JsonObject user = row("_User", p.optString("userId"));
        if (user == null) return refuse("用户不存在");
        int credits = -p.optInt("credits");
        if (credits <= 0 || p.optDouble("amount", 0) <= 0) return refuse("提现金额无效");
        if (num(user, "credits") < credits) return refuse("积分不足");
        set("_User", user, "credits", num(user, "credits") - credits);
        JsonObject fields = new JsonObject();
        fields.addProperty("openId", str(user, "openid"));
        fields.addProperty("amount", p.optDouble("amount"));
        fields.addProperty("credits", credits);
        fields.addProperty("frozenCredits", credits);
        fields.addProperty("way", p.optInt("way"));
        for (String key : new String[]{"wayStr", "adCode", "userName", "aliPayAccount", "bankName", "bankCard"}) {
            fields.addProperty(key, p.optString(key));
        }
        fields.add("user", BmobStore.pointer("_User", id(user)));
        fields.addProperty("state", 0);
        fields.addProperty("result", "审核中");
        BmobStore.insert("WithdrawDepositBean", fields);
        return userJson(row("_User", id(user)));
    }

    // ---- helpers ----

    private static String refuse(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", "Error: " + message);
        return o.toString();
    }

    private static String userJson(JsonObject user) {
        return BmobStore.publicRow("_User", user).toString();
    }

    private static boolean isAdmin(String userId) {
        JsonObject admin = row("_User", userId);
        return admin != null && bool(admin, "admin");
    }

    /** The user's StoryStateBean for the story, made when there is none. */
    private static JsonObject storyState(JsonObject story, JsonObject user) {
        for (JsonObject s : BmobStore.all("StoryStateBean")) {
            if (id(story).equals(pointerId(s.get("storyInfo"))) && id(user).equals(pointerId(s.get("user")))) return s;
        }
        JsonObject fields = new JsonObject();
        fields.add("storyInfo", BmobStore.pointer("StoryInfoBean", id(story)));
        fields.addProperty("readChapter", 0);
        fields.addProperty("unlockChapter", 20);
        fields.add("user", BmobStore.pointer("_User", id(user)));
        fields.addProperty("tempChapter", 0);
        fields.addProperty("tempPeriod", 0);
        fields.addProperty("evaluationChapterId", "");
        fields.add("chapterScores", new JsonArray());
        return BmobStore.insert("StoryStateBean", fields);
    }

    /** A chapter of the story's text: public (state 3) or an entry chosen for it (state 2, within chapterCount). */
    private static boolean chosen(JsonObject chapter) {
        JsonObject story = row("StoryInfoBean", pointerId(chapter.get("storyInfo")));
        return num(chapter, "state") == 3
                || num(chapter, "state") == 2 && story != null && num(chapter, "chapter") <= num(story, "chapterCount");
    }

    /** The story's ChapterInfoBean rows with that chapter number (all of them for -1). */
    private static List<JsonObject> chapters(JsonObject story, int number) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : BmobStore.all("ChapterInfoBean")) {
            if (id(story).equals(pointerId(c.get("storyInfo"))) && (number == -1 || num(c, "chapter") == number)) rows.add(c);
        }
        return rows;
    }

    private static JsonObject row(String table, String objectId) {
        return objectId == null || objectId.isEmpty() ? null : BmobStore.get(table, objectId);
    }

    private static void set(String table, JsonObject row, String key, Number value) {
        JsonObject fields = new JsonObject();
        fields.addProperty(key, value);
        BmobStore.update(table, id(row), fields);
        row.addProperty(key, value);
    }

    private static String id(JsonObject row) {
        return row.get("objectId").getAsString();
    }

    private static String pointerId(JsonElement pointer) {
        return BmobStore.isPointer(pointer) ? pointer.getAsJsonObject().get("objectId").getAsString() : "";
    }

    private static int num(JsonObject row, String key) {
        return row.has(key) && row.get(key).isJsonPrimitive() ? row.get(key).getAsInt() : 0;
    }

    private static double dbl(JsonObject row, String key) {
        return row.has(key) && row.get(key).isJsonPrimitive() ? row.get(key).getAsDouble() : 0;
    }

    private static boolean bool(JsonObject row, String key) {
        return row.has(key) && row.get(key).isJsonPrimitive() && row.get(key).getAsBoolean();
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && row.get(key).isJsonPrimitive() ? row.get(key).getAsString() : "";
    }

    private static JsonObject date(long millis) {
        JsonObject d = new JsonObject();
        d.addProperty("__type", "Date");
        d.addProperty("iso", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis)));
        return d;
    }

    private static long millis(JsonElement date) {
        if (date == null || !date.isJsonObject() || !date.getAsJsonObject().has("iso")) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date.getAsJsonObject().get("iso").getAsString()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
