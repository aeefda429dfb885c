/*
 * Steps schedule creation through its stages as a small state machine, with a journey stack
 * recording each visited stage and the named path it belongs to. The static block splits the stage
 * enum into four single-stage interval paths and a main path of every other stage, and registers a
 * brancher on INTERVAL. next first tries to branch into a sub-path, then to advance within the top
 * frame's path, then to resume the nearest outer path; it pushes the result and reports it through
 * the callback. set must store an interval type before next runs at INTERVAL.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.android.compiler.GenerateFlowFSM.FlowFSM;
import com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter$$IntervalType;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

class CreateScheduleActivity$$Flow implements FlowFSM<CreateScheduleActivity.State.Stage>
{
	private static final TreeMap<CreateScheduleActivity.State.Stage, Brancher<CreateScheduleActivity.State.Stage>> branches
			= new TreeMap<CreateScheduleActivity.State.Stage, Brancher<CreateScheduleActivity.State.Stage>>();
	private static final Map<String, ArrayList<CreateScheduleActivity.State.Stage>> paths;

	static
	{
		// branch
		branches.put(CreateScheduleActivity.State.Stage.INTERVAL, new Brancher<CreateScheduleActivity.State.Stage>()
		{
			// Reads intervalType from the flow, so set must have been called first. For example,
			// ordinal 2 selects interval_evenodd, while a null result makes branch give way to
			// linear.
			@Override
			public String tryBranch(FlowFSM<CreateScheduleActivity.State.Stage> state)
			{
				// sub-path chosen by the interval type's ordinal; index 0 does not branch
				return new String[]
				{
					null,
					"interval_specific",
					"interval_evenodd",
					"interval_daily",
					"interval_hourly",
				}[((CreateScheduleActivity$$Flow)state).intervalType.ordinal()];
			}
		});

		// find paths
		{
			paths = new TreeMap<String, ArrayList<CreateScheduleActivity.State.Stage>>();
			TreeSet<CreateScheduleActivity.State.Stage> inPath = new TreeSet<CreateScheduleActivity.State.Stage>();

			// PATH interval_specific = [INTERVAL_SPECIFIC];
			{
				ArrayList<CreateScheduleActivity.State.Stage> path = new ArrayList<CreateScheduleActivity.State.Stage>();
				boolean includeStates = false;
				// Walks the enum in declaration order, switching on at INTERVAL_SPECIFIC and
				// breaking at the next different stage, so the path holds only that one stage.
				// inPath records it so main leaves it out.
				for (CreateScheduleActivity.State.Stage stage: CreateScheduleActivity.State.Stage.values())
				{
					if (stage == CreateScheduleActivity.State.Stage.INTERVAL_SPECIFIC)
						includeStates = true;
					else if (includeStates && stage != CreateScheduleActivity.State.Stage.INTERVAL_SPECIFIC)
						break;

					if (includeStates)
					{
						path.add(stage);
						inPath.add(stage);
					}
				}
				paths.put("interval_specific", path);
			}

			// PATH interval_evenodd = [INTERVAL_EVENODD];
			{
				ArrayList<CreateScheduleActivity.State.Stage> path = new ArrayList<CreateScheduleActivity.State.Stage>();
				boolean includeStates = false;
				for (CreateScheduleActivity.State.Stage stage: CreateScheduleActivity.State.Stage.values())
				{
					if (stage == CreateScheduleActivity.State.Stage.INTERVAL_EVENODD)
						includeStates = true;
					else if (includeStates && stage != CreateScheduleActivity.State.Stage.INTERVAL_EVENODD)
						break;

					if (includeStates)
					{
						path.add(stage);
						inPath.add(stage);
					}
				}
				paths.put("interval_evenodd", path);
			}

			// PATH interval_daily = [INTERVAL_DAILY];
			{
				ArrayList<CreateScheduleActivity.State.Stage> path = new ArrayList<CreateScheduleActivity.State.Stage>();
				boolean includeStates = false;
				for (CreateScheduleActivity.State.Stage stage: CreateScheduleActivity.State.Stage.values())
				{
					if (stage == CreateScheduleActivity.State.Stage.INTERVAL_DAILY)
						includeStates = true;
					else if (includeStates && stage != CreateScheduleActivity.State.Stage.INTERVAL_DAILY)
						break;

					if (includeStates)
					{
						path.add(stage);
						inPath.add(stage);
					}
				}
				paths.put("interval_daily", path);
			}

			// PATH interval_hourly = [INTERVAL_HOURLY];
			{
				ArrayList<CreateScheduleActivity.State.Stage> path = new ArrayList<CreateScheduleActivity.State.Stage>();
				boolean includeStates = false;
				for (CreateScheduleActivity.State.Stage stage: CreateScheduleActivity.State.Stage.values())
				{
					if (stage == CreateScheduleActivity.State.Stage.INTERVAL_HOURLY)
						includeStates = true;
					else if (includeStates && stage != CreateScheduleActivity.State.Stage.INTERVAL_HOURLY)
						break;

					if (includeStates)
					{
						path.add(stage);
						inPath.add(stage);
					}
				}
				paths.put("interval_hourly", path);
			}

			// PATH main = *;
			{
				ArrayList<CreateScheduleActivity.State.Stage> path = new ArrayList<CreateScheduleActivity.State.Stage>();
				// Each stage not claimed by a sub-path lands here in enum order, so declaration
				// order of the enum is the main step order.
				for (CreateScheduleActivity.State.Stage stage: CreateScheduleActivity.State.Stage.values())
				{
					if (!inPath.contains(stage))
						path.add(stage);
				}
				paths.put("main", path);
			}
		}
	}

	/**
	 * A stack of visited frames whose last element is the current position. The constructor keeps
	 * the given list itself, not a copy.
	 */
	private final ArrayList<JourneyElement> journey;

	                        /**
	                         * An empty journey, whether new or passed in, gets a first frame at
	                         * main's first stage, so frame() has an element right after
	                         * construction.
	                         */
	                        CreateScheduleActivity$$Flow() { this(new ArrayList<JourneyElement>()); }
	public CreateScheduleActivity$$Flow(ArrayList<JourneyElement> journey)
	{
		this.journey = journey;

		// start at the beginning
		if (this.journey.size() == 0)
			this.journey.add(new JourneyElement("main", paths.get("main").get(0)));
	}

	public final JourneyElement frame()
	{ return journey.get(journey.size() - 1); }

	public final CreateScheduleActivity.State.Stage current()
	{ return frame().state; }

	IntervalTypeAdapter$$IntervalType intervalType;

	/**
	 * Finds the current stage in the top frame's path and returns the following stage in that
	 * path, or null at the path's end. A single-stage sub-path such as interval_daily always
	 * yields null here.
	 */
	private JourneyElement linear()
	{
		// index of the state following the current one in the current path
		final int currIdx = path().lastIndexOf(current()) + 1;

		// check if we're at the end of the path
		if (currIdx < path().size()) return new JourneyElement(frame().path, path().get(currIdx));

		// we've reached the end
		return null;
	}

	/**
	 * Collects the newest frame for each distinct path name, newest first, then returns the next
	 * stage of the first of those paths that still has one. For example, from [main:INTERVAL,
	 * interval_daily:INTERVAL_DAILY], interval_daily has nothing left, so main's stage after
	 * INTERVAL, if any, becomes the next frame.
	 */
	private JourneyElement collapse()
	{
		final ArrayList<JourneyElement> frames = new ArrayList<>();
		final TreeSet<String> included = new TreeSet<>();
		for (int i = journey.size(); i > 0; )
		{
			final JourneyElement frame = journey.get(--i);
			if (!included.contains(frame.path))
			{
				included.add(frame.path);
				frames.add(frame);
			}
		}

		// we are at the end of the path case, we must pop to a lesser level

		while (frames.size() > 0)
		{
			final JourneyElement frame = frames.remove(0);
			final ArrayList<CreateScheduleActivity.State.Stage> path = paths.get(frame.path);
			final int idx = path.lastIndexOf(frame.state);

			if (idx == -1)
				// should never happen, path does not contain the current state as defined by the frame
				throw new IllegalStateException();

			// advance linearly within this path
			if (path.size() > idx + 1)
				return new JourneyElement(frame.path, path.get(idx + 1));

			// fall through, pop
		}

		// we finished the journey, end case
		return null;
	}

	/**
	 * Earlier frames are kept rather than replaced, which lets pop step back and lets collapse
	 * find outer paths. In the end case the journey stays unchanged and the callback receives
	 * null.
	 */
	public void next(StateChangeCallback<CreateScheduleActivity.State.Stage> changed)
	{
		JourneyElement next = branch();
		if (next == null) next = linear();
		if (next == null) next = collapse();

		if (next != null)
		{
			journey.add(next);
			changed.onStateChange(next.state);
		}
		else
		{
			// should be the end case
			changed.onStateChange(null);
		}
	}

	/**
	 * Reverses one next(). Popping the last frame empties the journey, after which frame() and
	 * current() throw IndexOutOfBoundsException.
	 */
	public void pop()
	{
		journey.remove(journey.size() - 1);
	}

	void set(IntervalTypeAdapter$$IntervalType intervalType)
	{
		this.intervalType = intervalType;
	}

	private JourneyElement branch()
	{
		if (branches.containsKey(current()))
		{
			// check if we branch
			String nextFrame = branches.get(current()).tryBranch(this);
			if (nextFrame != null)
				return new JourneyElement(nextFrame, paths.get(nextFrame).get(0));
		}
		return null;
	}

	private ArrayList<CreateScheduleActivity.State.Stage> path()
	{ return paths.get(journey.get(journey.size() - 1).path); }

	static final class JourneyElement
	{
		final String path;
		final CreateScheduleActivity.State.Stage state;

		JourneyElement(String path, CreateScheduleActivity.State.Stage state)
		{
			this.path = path;
			this.state = state;
		}
	}
}
