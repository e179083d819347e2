/*
 * Represents one response in a thread view: the response, its occurrence counts, tags, child
 * numbers, NG rules, path and inherited NG flag. A change is made by building a new instance
 * through copy. Copy's bitmask chooses, for each of five fields, whether to keep the source's
 * value or take the argument. Equality and hashing use only the response number, so two versions
 * of one post count as equal in sets and maps.
 */
package app.response;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import app.thread.domain.HistoryRecord;
import jp.quavomex.shitaraba.domain.model.response.Name;
import jp.quavomex.shitaraba.domain.model.response.Trip;

public final class ThreadResponse {
    public final Response response;
    public final int idCount;
    public final int beCount;
    public final int slipCount;
    public final int hostCount;
    public final ResponseTags tags;
    public final Set children;
    public final NgRuleSet ngs;
    public final int[] path;
    public final boolean ngInherited;

    public ThreadResponse(Response response, int idCount, int beCount, int slipCount, int hostCount, ResponseTags tags, Set children, NgRuleSet ngs, int[] path, boolean ngInherited) {
        this.response = response;
        this.idCount = idCount;
        this.beCount = beCount;
        this.slipCount = slipCount;
        this.hostCount = hostCount;
        this.tags = tags;
        this.children = children;
        this.ngs = ngs;
        this.path = path;
        this.ngInherited = ngInherited;
    }


    /**
     * A set bit keeps the source's value: 32 for tags, 64 for children, 128 for NG rules, 256 for
     * path and 512 for ngInherited. The response and all four counts always come from the source.
     */
    public static ThreadResponse copy(ThreadResponse source, ResponseTags tags, TreeSet children, NgRuleSet ngs, int[] path, boolean ngInherited, int mask) {
        Response response = source.response;
        int idCount = source.idCount;
        int beCount = source.beCount;
        int slipCount = source.slipCount;
        int hostCount = source.hostCount;
        tags = ( mask & 32 ) != 0 ? source.tags : tags;
        Set childSet = ( mask & 64 ) != 0 ? source.children : children;
        ngs = ( mask & 128 ) != 0 ? source.ngs : ngs;
        path = ( mask & 256 ) != 0 ? source.path : path;
        ngInherited = ( mask & 512 ) != 0 ? source.ngInherited : ngInherited;

        return new ThreadResponse( response, idCount, beCount, slipCount, hostCount, tags, childSet, ngs, path, ngInherited );
    }

    public final ThreadResponse withTag(RequestType tag) {
        // 991 is 512+256+128+64+31. Only bit 32 is clear, so the new tag set is the one field
        // replaced.
        return copy( this, tags.withTag( tag ), null, null, null, false, 991 );
    }

    public final ThreadResponse withNg(HistoryRecord ng) {
        // The rule set is copied so the original instance keeps its rules. A rule already present
        // collapses into the HashSet.
        HashSet rules = new HashSet( ngs.rules );
        rules.add( ng );
        // 0x37F is 895, with bit 128 clear and bits 32, 64, 256 and 512 set. Only the NG rules are
        // replaced.
        return copy( this, null, null, new NgRuleSet( rules ), null, false, 0x37F );
    }

    public final String displayName() {

        StringBuilder builder = new StringBuilder();
        // Appends the name, then a Trip for boardName, then threadKey and mailOrigin, each
        // preceded by a space. Null parts are left out.
        builder.append( new Name( response.name ) );
        if (response.boardName != null) {
            builder.append( new Trip( response.boardName ) );
        }

        if (response.threadKey != null) {
            builder.append( " " + response.threadKey );
        }

        if (response.mailOrigin != null) {
            builder.append( " " + response.mailOrigin );
        }

        return builder.toString();
    }

    public final int childCount() {
        // If ResponseNumberSet is a Collection, its size is used. Otherwise the numbers are
        // iterated and counted, throwing ArithmeticException if the count wraps past
        // Integer.MAX_VALUE.
        ResponseNumberSet numberSet = new ResponseNumberSet( children );
        if ((Object) numberSet instanceof Collection) {
            return ( (Collection) (Object) numberSet ).size();
        }
        Iterator iterator = ResponseNumberSet.responseNumbers( children );
        int count = 0;
        while (iterator.hasNext()) {
            iterator.next();
            if (++count < 0) {
                throw new ArithmeticException( "Count overflow has happened." );
            }
        }
        return count;
    }

    public final boolean isNgMatched() {

        // The response counts as matched when it has any NG rule or carries the LocalNG tag.
        return !ngs.rules.isEmpty() || tags.tags.contains( RequestType.LocalNG );
    }

    public final boolean isWriting() {
        return tags.tags.contains( RequestType.Writing );
    }

    public final boolean isAsciiArt() {
        // A Text tag overrides AA, so a response tagged with both is not treated as ASCII art.
        return !tags.tags.contains( RequestType.Text ) && tags.tags.contains( RequestType.AA );
    }

    @Override
    public final boolean equals(Object other) {

        return other instanceof ThreadResponse && response.number == ( (ThreadResponse) other ).response.number;
    }

    @Override
    public final int hashCode() {
        return response.number;
    }

    @Override
    public final String toString() {
        return String.valueOf( response.number );
    }
}
