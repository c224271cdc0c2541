// Stand-in for Xstore's service handler factory: makes the handler that the endpoint config names for a service id.
package dtv.servicex.impl;

import com.google.inject.Injector;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Reads {@code service-handlers.properties}: {@code SERVICE_ID=handler class,base-URL setting}. */
@Singleton
public class ServiceHandlerFactory implements IServiceHandlerFactory {
	private final Map<String, IServiceHandler<?, ?>> _handlers = new HashMap<>();

	@Inject
	private Injector _injector;
	@Inject
	private SysConfigSettingFactory _settings;

	@SuppressWarnings("unchecked")
	@Override
	public synchronized <Q, R> IServiceHandler<Q, R> getServiceHandler(ServiceType<Q, R> argServiceType)
			throws ServiceException {
		String[] entry = readConfig().getProperty(argServiceType.getServiceHandlerId(), "").split(",");
		if (entry.length != 2) {
			throw new ServiceException("No service handler configured for " + argServiceType.getServiceHandlerId());
		}
		IServiceHandler<?, ?> handler = _handlers.get(argServiceType.getServiceHandlerId());
		try {
			if (handler == null) {
				handler = (IServiceHandler<?, ?>) _injector.getInstance(Class.forName(entry[0].trim()));
				_handlers.put(argServiceType.getServiceHandlerId(), handler);
			}
		} catch (ClassNotFoundException ex) {
			throw new ServiceException(ex);
		}
		((AbstractJaxRsHandler<?, ?>) handler).setBaseUrl(_settings.getString(entry[1].trim()));
		return (IServiceHandler<Q, R>) handler;
	}

	private static Properties readConfig() throws ServiceException {
		Properties config = new Properties();
		try (InputStream in = ServiceHandlerFactory.class.getResourceAsStream("/service-handlers.properties")) {
			config.load(in);
		} catch (IOException ex) {
			throw new ServiceException(ex);
		}
		return config;
	}
}
