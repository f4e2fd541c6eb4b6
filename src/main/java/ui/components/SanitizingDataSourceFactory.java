/*
 * Adapts a DataSource.Factory so that each source it produces is a new SanitizingDataSource
 * wrapped around a new upstream source from the given factory. Each wrapper therefore owns its own
 * upstream, with no state shared between them.
 */
package ui.components;

import androidx.media3.datasource.DataSource;

import kotlin.jvm.internal.Intrinsics;

final class SanitizingDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory upstreamFactory;

    public SanitizingDataSourceFactory(DataSource.Factory upstreamFactory) {
        Intrinsics.checkNotNullParameter(upstreamFactory, "upstreamFactory");
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DataSource createDataSource() {
        DataSource upstream = this.upstreamFactory.createDataSource();
        Intrinsics.checkNotNullExpressionValue(upstream, "createDataSource(...)");
        return new SanitizingDataSource(upstream);
    }
}
