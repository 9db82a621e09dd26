/*
 * Loads two lists for one key, text materials and fonts, and hands both to the view in a single
 * callback. The zip function calls combine to pair them into MarkFontData. The success and error
 * actions then route back into onLoaded and onLoadError on the main thread.
 */
package com.evmelor.tucao.presenter;

import android.content.Context;

import com.evmelor.tucao.api.MaterialApi;
import com.evmelor.tucao.callback.DualListCallback;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.error.ErrorHandler;
import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.model.resource.ImageInfo;

import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class MarkFontPresenter extends BasePresenter<DualListCallback> {

    private Context context;
    private MaterialApi fontService;
    private com.trello.rxlifecycle.ActivityLifecycleProvider lifecycle;

    @Inject
    public MarkFontPresenter(MaterialApi fontService,
                             @ContextQualifier(value = "Activity") Context context,
                             com.trello.rxlifecycle.ActivityLifecycleProvider lifecycle) {
        this.fontService = fontService;
        this.context = context;
        this.lifecycle = lifecycle;
    }

    /**
     * Zip emits only after both sources emit, and an error from either one goes to onLoadError.
     * The subscription ends when the activity reaches DESTROY, so no callback lands on a destroyed
     * view.
     */
    public void loadData(String majorKey) {
        // loads the text materials and the fonts together and delivers both lists at once
        rx.Observable.zip(fontService.getTextMaterials(majorKey), fontService.getFonts(),
                MarkFontZipFunction.create())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(MarkFontSuccessAction.create(this), MarkFontErrorAction.create(this));
    }

    /**
     * Takes raw lists, so element types are not checked here; the view later receives them typed
     * as ImageInfo and FontInfo lists.
     */
    static MarkFontData combine(List marks, List fonts) {
        return new MarkFontData(marks, fonts);
    }

    void onLoaded(MarkFontData data) {
        getControllerView().onDataLoaded(true, data.getdMarkList(), data.getFontList());
    }

    void onLoadError(Throwable error) {
        ErrorHandler.handleError(context, error, true);
        // On failure the view still gets a call, with false and null for both lists, so it must
        // accept nulls.
        getControllerView().onDataLoaded(false, null, null);
    }

    public static class MarkFontData {
        private List<ImageInfo> dMarkList;
        private List<FontInfo> fontList;

        public List<ImageInfo> getdMarkList() {
            return dMarkList;
        }

        public List<FontInfo> getFontList() {
            return fontList;
        }

        public MarkFontData(List<ImageInfo> dMarkList, List<FontInfo> fontList){
            this.dMarkList = dMarkList;
            this.fontList = fontList;
        }
    }
}
