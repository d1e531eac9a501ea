/*
 * Lists every request needed to download a DASH presentation for ExoPlayer's SegmentDownloader,
 * which parses the manifest and then fetches and caches the segments returned. getSegments walks
 * periods, then adaptation sets, then representations. For each representation, addSegments adds
 * the initialization and index ranges, then all media segments, each with a DataSpec built against
 * a base URL picked by the shared uriMapper. A segment index comes from the manifest or is loaded
 * from the chunk index through execute. With allowIncompleteList set, a representation whose index
 * fails to load is skipped rather than failing the whole list.
 */
package app.download.hls;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;

import com.google.android.exoplayer2.extractor.ChunkIndex;

import com.google.android.exoplayer2.util.RunnableFutureTask;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.DownloadException;
import com.google.android.exoplayer2.offline.SegmentDownloader;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.exoplayer2.source.dash.DashWrappingSegmentIndex;
import com.google.android.exoplayer2.source.dash.DashSegmentIndex;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;

/**
 * Turns an DashManifest into a flat list built in playlist order: period by period, segment list by
 * segment list, media segment by media segment.
 */
public final class HlsDownloader extends SegmentDownloader<DashManifest> {
    /**
     * Creates a new instance.
     *
     * @param constructorHelper        The {@link MediaItem} to download.
     * @param cacheDataSourceFactory   A {@link CacheDataSource.Factory} for
     *                                 downloading (and caching) data.
     */
    public HlsDownloader(MediaItem constructorHelper,
            CacheDataSource.Factory cacheDataSourceFactory) {
        // Runnable::run runs the download work on the calling thread.
        this(constructorHelper, cacheDataSourceFactory, Runnable::run);
    }

    /**
     * Creates a new instance.
     *
     * @param constructorHelper The {@link MediaItem} to download.
     * @param cacheDataSourceFactory A {@link CacheDataSource.Factory} for
     *     downloading (and caching) data.
     * @param executor An {@link Executor} that runs the download work.
     */
    public HlsDownloader(
            MediaItem constructorHelper,
            CacheDataSource.Factory cacheDataSourceFactory,
            Executor executor) {
        // The default parser reads DASH manifests.
        this(constructorHelper, new DashManifestParser(), cacheDataSourceFactory, executor);
    }

    public HlsDownloader(MediaItem constructorHelper,
            com.google.android.exoplayer2.upstream.ParsingLoadable.Parser<DashManifest> parser,
            CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        super(constructorHelper, parser, cacheDataSourceFactory, executor);
    }

    /**
     * One exclusion list serves all representations of this downloader, choosing a base URL from
     * each representation's list.
     */
    public final BaseUrlExclusionList uriMapper = new BaseUrlExclusionList();

    @Override
    public List<Segment> getSegments(
            DataSource dataSource, DashManifest playlist, boolean allowIncompleteList)
            throws IOException, InterruptedException {
        ArrayList<Segment> segments = new ArrayList<>();
        for (int periodIndex = 0; periodIndex < playlist.getPeriodCount(); periodIndex++) {
            Period period = playlist.getPeriod(periodIndex);
            // The period start is converted from milliseconds to microseconds; the period duration
            // bounds how many segments each index reports.
            long periodStartUs = Util.msToUs(period.startMs);
            long periodDurationUs = playlist.getPeriodDurationUs(periodIndex);
            List<AdaptationSet> segmentLists = period.adaptationSets;
            for (int i = 0; i < segmentLists.size(); i++) {
                AdaptationSet segmentList = segmentLists.get(i);
                addSegments(
                        dataSource,
                        segmentList,
                        periodStartUs,
                        periodDurationUs,
                        allowIncompleteList,
                        segments);
            }
        }
        return segments;
    }

    public final void addSegments(
            DataSource dataSource,
            AdaptationSet segmentList,
            long periodStartUs,
            long periodDurationUs,
            boolean allowIncompleteList,
            ArrayList<Segment> out)
            throws IOException, InterruptedException {
        for (int i = 0; i < segmentList.representations.size(); i++) {
            Representation mediaSegment = segmentList.representations.get(i);

            DashSegmentIndex segmentIndex;
            try {
                segmentIndex =
                        loadSegmentIndex(
                                dataSource,
                                segmentList.type,
                                mediaSegment,
                                allowIncompleteList);
                if (segmentIndex == null) {
                    throw new DownloadException("Missing segment index");
                }
            } catch (IOException e) {
                // DownloadException is an IOException, so a null index is also skipped when
                // incomplete lists are allowed; otherwise the error ends getSegments.
                if (!allowIncompleteList) {
                    throw e;
                } else {
                    // Generating an incomplete segment list is allowed. Advance to the next segment.
                    continue;
                }
            }

            long segmentCount = segmentIndex.getSegmentCount(periodDurationUs);
            // A count of -1 means the index has no bound for this period; it throws even with
            // allowIncompleteList, being outside the try.
            if (segmentCount == -1L) {
                throw new DownloadException("Unbounded segment index");
            }

            String megaUrl = Util.castNonNull(uriMapper.selectBaseUrl(mediaSegment.baseUrls)).url;

            RangedUri initSegment = mediaSegment.getInitializationUri();
            // Initialization and index ranges carry the period start time and come before the
            // media segments.
            if (initSegment != null) {
                out.add(newSegment(mediaSegment, megaUrl, periodStartUs, initSegment));
            }
            RangedUri indexSegment = mediaSegment.getIndexUri();
            if (indexSegment != null) {
                out.add(newSegment(mediaSegment, megaUrl, periodStartUs, indexSegment));
            }

            long firstSegmentNum = segmentIndex.getFirstSegmentNum();
            // Example: first segment 5 and count 3 give segments 5, 6 and 7; each starts at the
            // period start plus that segment's time.
            long lastSegmentNum = firstSegmentNum + segmentCount - 1;
            for (long j = firstSegmentNum; j <= lastSegmentNum; j++) {
                long segmentStartTimeUs = periodStartUs + segmentIndex.getTimeUs(j);
                RangedUri segment = segmentIndex.getSegmentUrl(j);
                out.add(newSegment(mediaSegment, megaUrl, segmentStartTimeUs, segment));
            }
        }
    }

    public final Segment newSegment(Representation mediaSegment, String megaUrl, long startTimeUs, RangedUri segment) {
        // The ranged URI is resolved against the chosen base URL with no extra DataSpec flags.
        DataSpec dataSpec = DashUtil.buildDataSpec(mediaSegment, megaUrl, segment, 0);
        return new Segment(startTimeUs, dataSpec);
    }

    @Nullable
    public final DashSegmentIndex loadSegmentIndex(
            final DataSource dataSource,
            final int representationIndex,
            final Representation mediaSegment,
            boolean allowIncompleteIndex)
            throws IOException, InterruptedException {
        // An index already in the manifest is returned without any network load.
        DashSegmentIndex segmentIndex = mediaSegment.getIndex();
        if (segmentIndex != null) {
            return segmentIndex;
        }
        // Otherwise the chunk index is loaded through SegmentDownloader.execute; a null result
        // gives a null index, which addSegments turns into a DownloadException.
        ChunkIndex segmentData = execute(new RunnableFutureTask<ChunkIndex, IOException>() {
            @Override
            public ChunkIndex doWork() throws IOException {
                return DashUtil.loadChunkIndex(dataSource, representationIndex, mediaSegment);
            }
        }, allowIncompleteIndex);
        // The loaded chunk index is wrapped together with the representation's presentation time
        // offset.
        return segmentData == null ? null : new DashWrappingSegmentIndex(segmentData, mediaSegment.presentationTimeOffsetUs);
    }

}
