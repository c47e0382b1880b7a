/*
 * Fetches recent albums for a set of categories, starting from an album creation time and going in
 * a given direction, with a maximum count. The request extras are filtered into the request
 * message, and the decoded reply is returned under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.erp.portal.album.album_portal.GetRecentlyAlbumListByCategoryReq;
import gjj.erp.portal.album.album_portal.GetRecentlyAlbumListByCategoryRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetRecentlyAlbumListByCategoryOperation extends BaseBizOperation {
	
	@Override
	protected byte[] getBody(Request request) {
		GetRecentlyAlbumListByCategoryReq.Builder body = new GetRecentlyAlbumListByCategoryReq.Builder();
		int[] category = request.getIntArray("category_id");
        int cambered = request.getInt("time");
        int direction = request.getInt("direction");
        int num = request.getInt("number");

        // Entries equal to -1 are dropped, so {3, -1, 7} sends [3, 7] and an array of only -1
        // sends an empty list. A missing array sends the field as null.
        if(category != null){
            List<Integer> list = new ArrayList<Integer>();
            for (int position : category) {
                if(position != -1) {
                    list.add(position);
                }
            }
            body.rpt_int_category_id = list;
        } else {
            body.rpt_int_category_id = null;
        }
        // A time or direction of 0 counts as not given and leaves the field null. The number is
        // always set, even when it is 0.
        body.ui_album_create_time = cambered == 0 ? null:cambered;
        body.ui_time_direction = direction == 0 ? null:direction;
        body.ui_num = num;

        Logger.debug("Request# UserAppGetEffectPicturesOperation params, category[%s], time[%s], direction[%s], num[%s]",
                category, cambered, direction, num);
        // The builder is turned into bytes only after every optional field has been decided, so
        // nulls set above are left out of the message.
        return body.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] bodyData) throws DataException{
		try {
			GetRecentlyAlbumListByCategoryRsp rsp = (GetRecentlyAlbumListByCategoryRsp) getParser().parseFrom(bodyData,
					GetRecentlyAlbumListByCategoryRsp.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
		} catch (IOException e) {
			Logger.error(e);
			throw new DataException(String.format("UserAppGetEffectPicturesOperation rsp, parse result error. %s", e));
		}
	}
}
